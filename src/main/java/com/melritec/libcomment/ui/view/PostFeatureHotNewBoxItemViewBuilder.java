/*
 * Declares the chained calls that set up the Epoxy model for PostFeatureHotNewBoxItemView. It sets
 * an article, click handling in two forms and a span index, plus model ids, lifecycle and
 * visibility listeners, span sizing and the layout resource. Each method returns the builder, so
 * values can be set in one chained expression.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for the Epoxy model of {@link PostFeatureHotNewBoxItemView}.
 */
@EpoxyBuildScope
public interface PostFeatureHotNewBoxItemViewBuilder {

    PostFeatureHotNewBoxItemViewBuilder setArticle(@Nullable Article value);

    /**
     * A plain View.OnClickListener gets only the clicked view, while the listener passed to
     * setOnModelClick also receives the model, the parent view and the adapter position.
     */
    PostFeatureHotNewBoxItemViewBuilder setOnClickListener(
            @Nullable View.OnClickListener value);

    PostFeatureHotNewBoxItemViewBuilder setOnModelClick(
            @Nullable OnModelClickListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> value);

    PostFeatureHotNewBoxItemViewBuilder setSpanIndex(int value);

    /**
     * The number, string and long variants all set the Epoxy model id, which must be unique within
     * one build and stable for the same item.
     */
    PostFeatureHotNewBoxItemViewBuilder setIdNumbers(@androidx.annotation.Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    PostFeatureHotNewBoxItemViewBuilder setOnBind(
            OnModelBoundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> value);

    PostFeatureHotNewBoxItemViewBuilder setStringId(@androidx.annotation.Nullable CharSequence value);

    PostFeatureHotNewBoxItemViewBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key,
                                                     @androidx.annotation.Nullable CharSequence... keys);

    PostFeatureHotNewBoxItemViewBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence key, long longKey);

    PostFeatureHotNewBoxItemViewBuilder setOnUnbind(
            OnModelUnboundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    PostFeatureHotNewBoxItemViewBuilder setOnVisibilityChanged(
            OnModelVisibilityChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> value);

    PostFeatureHotNewBoxItemViewBuilder setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> value);

    PostFeatureHotNewBoxItemViewBuilder setLongId(long value);

    PostFeatureHotNewBoxItemViewBuilder setLongIds(long value, long secondaryValue);

    /**
     * Passing null leaves span sizing to the model's own rule.
     */
    PostFeatureHotNewBoxItemViewBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);

    /**
     * Replaces the layout resource the model inflates, in place of its default.
     */
    PostFeatureHotNewBoxItemViewBuilder setLayoutRes(@LayoutRes int value);
}
