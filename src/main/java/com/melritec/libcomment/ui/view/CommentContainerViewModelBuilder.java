/*
 * Declares the chainable setters for building an Epoxy model of CommentContainerView. Each method
 * returns the builder, so calls such as id, models and padding can be strung together in one
 * expression. The @EpoxyBuildScope marker scopes these calls inside Epoxy's Kotlin builder blocks,
 * so an outer builder's methods are not reached by mistake.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface CommentContainerViewModelBuilder {
    /**
     * The id overloads are alternative ways to give the model its stable id: from numbers, from
     * one or more char sequences, from a key plus a long, or from one or two longs.
     */
    CommentContainerViewModelBuilder id(@Nullable Number... ids);

    CommentContainerViewModelBuilder onBind(OnModelBoundListener<CommentContainerViewModel, CommentContainerView> onBind);

    CommentContainerViewModelBuilder id(@Nullable CharSequence key);

    CommentContainerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CommentContainerViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    CommentContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentContainerViewModel, CommentContainerView> onVisibilityStateChanged);

    CommentContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentContainerViewModel, CommentContainerView> onVisibilityChanged);

    CommentContainerViewModelBuilder onUnbind(OnModelUnboundListener<CommentContainerViewModel, CommentContainerView> onDetachedFromWindow);

    CommentContainerViewModelBuilder id(long id);

    CommentContainerViewModelBuilder id(long id1, long id2);

    CommentContainerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes the list of child Epoxy models for the container; the argument is marked non-null.
     */
    CommentContainerViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    CommentContainerViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    CommentContainerViewModelBuilder initialPrefetchItemCount(int spanCount);

    CommentContainerViewModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Padding can be given three ways here: a raw dimension value, a Carousel.Padding object, or a
     * dimension resource id.
     */
    CommentContainerViewModelBuilder paddingDp(@Dimension(
            unit = 0
    ) int paddingPx);

    CommentContainerViewModelBuilder padding(@Nullable Carousel.Padding padding);

    CommentContainerViewModelBuilder parentId(@org.jetbrains.annotations.Nullable String contentDescription);

    CommentContainerViewModelBuilder paddingRes(@DimenRes int paddingRes);
}
