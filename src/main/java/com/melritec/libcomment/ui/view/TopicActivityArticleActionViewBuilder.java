/*
 * Declares the chained calls that set up the Epoxy model for TopicActivityArticleActionView. It
 * sets a required article, model ids, lifecycle and visibility listeners, span sizing and the
 * layout resource. Each method returns the builder, so values can be set in one chained
 * expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for the Epoxy model of {@link TopicActivityArticleActionView}.
 */
@EpoxyBuildScope
public interface TopicActivityArticleActionViewBuilder {

    /**
     * The article is annotated NotNull, so callers must always pass one, whereas the id setters
     * below accept nulls.
     */
    TopicActivityArticleActionViewBuilder setArticle(@NotNull Article value);

    /**
     * Several numbers combine into one model id, and Epoxy needs each item's id to stay the same
     * across builds so its diff can match old and new models.
     */
    TopicActivityArticleActionViewBuilder id(@Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    TopicActivityArticleActionViewBuilder onBind(
            OnModelBoundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> value);

    TopicActivityArticleActionViewBuilder setStringId(@Nullable CharSequence value);

    TopicActivityArticleActionViewBuilder id(@Nullable CharSequence key,
                                                       @Nullable CharSequence... keys);

    TopicActivityArticleActionViewBuilder setStringIdAndLong(@Nullable CharSequence key,
                                                             long longKey);

    TopicActivityArticleActionViewBuilder onUnbind(
            OnModelUnboundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    TopicActivityArticleActionViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> value);

    TopicActivityArticleActionViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> value);

    TopicActivityArticleActionViewBuilder setLongId(long value);

    TopicActivityArticleActionViewBuilder setLongIds(long value, long secondaryValue);

    TopicActivityArticleActionViewBuilder setSpanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback value);

    /**
     * Replaces the layout resource the model inflates, in place of its default.
     */
    TopicActivityArticleActionViewBuilder setLayoutRes(@LayoutRes int value);
}
