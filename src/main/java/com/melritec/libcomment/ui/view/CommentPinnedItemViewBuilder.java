/*
 * Declares the chained calls that set up the Epoxy model for CommentPinnedItemView. It sets the
 * article, a position, a visibility-aware item and a click callback, plus model ids, lifecycle and
 * visibility listeners and span sizing. Each method returns the builder, so values can be set in
 * one chained expression.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import common.view.widget.VisibilityAwareItem;

/**
 * Builder for the Epoxy model of {@link CommentPinnedItemView}.
 */
@EpoxyBuildScope
public interface CommentPinnedItemViewBuilder {

    CommentPinnedItemViewBuilder setArticle(@Nullable Article value);

    CommentPinnedItemViewBuilder setVisibleListener(
            @Nullable VisibilityAwareItem<Article> value);

    /**
     * The callback is a Kotlin function of an article and an Integer, so Java callers must return
     * Unit.INSTANCE from it.
     */
    CommentPinnedItemViewBuilder setOnArticleClick(
            @Nullable Function2<? super Article, ? super Integer, Unit> value);

    CommentPinnedItemViewBuilder setPosition(int value);

    /**
     * Ids are set through idNumbers, idCharSequence and the similarly named methods below, not id
     * overloads. Several parts combine into one Epoxy model id, which must stay stable for the
     * same item across builds.
     */
    CommentPinnedItemViewBuilder idNumbers(@androidx.annotation.Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    CommentPinnedItemViewBuilder setOnBindListener(
            OnModelBoundListener<CommentPinnedItemViewModel, CommentPinnedItemView> value);

    CommentPinnedItemViewBuilder idCharSequence(@androidx.annotation.Nullable CharSequence value);

    CommentPinnedItemViewBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key,
                                              @androidx.annotation.Nullable CharSequence... keys);

    CommentPinnedItemViewBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long longKey);

    CommentPinnedItemViewBuilder setOnUnbindListener(
            OnModelUnboundListener<CommentPinnedItemViewModel, CommentPinnedItemView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    CommentPinnedItemViewBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> value);

    CommentPinnedItemViewBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> value);

    CommentPinnedItemViewBuilder idLong(long value);

    CommentPinnedItemViewBuilder idLongLong(long value, long secondaryValue);

    /**
     * Passing null leaves span sizing to the model's own rule.
     */
    CommentPinnedItemViewBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
