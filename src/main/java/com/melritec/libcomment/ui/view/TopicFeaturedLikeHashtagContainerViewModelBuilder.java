/*
 * Declares the chainable setters for a carousel model backed by
 * TopicFeaturedLikeHashtagContainerView. They cover ids, span size, carousel layout options, child
 * models and lifecycle listeners. Each method returns the builder so calls can be chained.
 * @EpoxyBuildScope marks the builder's scope for Kotlin, so a nested builder block cannot call an
 * outer builder's setters by mistake.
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
public interface TopicFeaturedLikeHashtagContainerViewModelBuilder {
    /**
     * The id overloads accept a string key, several keys, a number, several numbers, or a pair of
     * keys or numbers as the model's identity.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder id(@Nullable CharSequence key, long id);

    TopicFeaturedLikeHashtagContainerViewModelBuilder id(@Nullable CharSequence id);

    TopicFeaturedLikeHashtagContainerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    TopicFeaturedLikeHashtagContainerViewModelBuilder id(long id);

    TopicFeaturedLikeHashtagContainerViewModelBuilder id(@Nullable Number... ids);

    TopicFeaturedLikeHashtagContainerViewModelBuilder id(long id1, long id2);

    TopicFeaturedLikeHashtagContainerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setCarouselPadding(@Nullable Carousel.Padding padding);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * Sets how many child items the carousel's layout may prefetch before they scroll into view.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Takes item spacing as a dimension resource id, not as a pixel count.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder setItemSpacingRes(@DimenRes int itemSpacingRes);

    /**
     * Sets the child models shown inside the carousel; the list must not be null.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Takes a float, so a fractional count such as 2.5 is allowed.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder setNumViewsToShow(float numViewsToShow);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setPadding(@Dimension(unit = 0) int dp);

    /**
     * Listener types are bound to TopicFeaturedLikeHashtagContainerViewModel and its view, so
     * callbacks receive those exact types.
     */
    TopicFeaturedLikeHashtagContainerViewModelBuilder setOnBindListener(OnModelBoundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onBind);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onUnbind);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> visibilityStateChanged);

    TopicFeaturedLikeHashtagContainerViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> visibilityChanged);
}
