/*
 * Declares the chainable setup calls for a model whose listeners are typed on SkeletonViewModel
 * and SkeletonView. The calls take a layout resource, an id in six forms, bind, detach and
 * visibility listeners, and a span size override. Each one returns the builder.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * 骨架屏
 */
@EpoxyBuildScope
public interface SkeletonViewModelBuilder {

    SkeletonViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Ids can come from numbers, a key, a key with more keys or with a long, or one or two longs.
     */
    SkeletonViewModelBuilder id(@Nullable Number... roundNum);

    SkeletonViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<SkeletonViewModel, SkeletonView> listener);

    SkeletonViewModelBuilder id(@Nullable java.lang.CharSequence key);

    SkeletonViewModelBuilder id(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... keyValues);

    SkeletonViewModelBuilder id(@Nullable java.lang.CharSequence key, long value);

    SkeletonViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SkeletonViewModel, SkeletonView> listener);

    SkeletonViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<SkeletonViewModel, SkeletonView> listener);

    SkeletonViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<SkeletonViewModel, SkeletonView> listener);

    SkeletonViewModelBuilder id(long id);

    SkeletonViewModelBuilder id(long id, long secondaryId);

    SkeletonViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
