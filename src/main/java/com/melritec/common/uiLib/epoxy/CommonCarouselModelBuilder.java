/*
 * Declares the chainable builder for a carousel model, with every method returning the builder. It
 * covers ids, the four listener setters, span size overrides, and the carousel settings: models,
 * item sizing, fixed size and padding.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommonCarouselModelBuilder {
    CommonCarouselModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    CommonCarouselModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    /**
     * Despite the parameter name, this takes an OnModelBoundListener, which is called when the
     * model is bound.
     */
    CommonCarouselModelBuilder setVisibilityStateListener(OnModelBoundListener<CommonCarouselModel, CommonCarousel> clickListener);

    CommonCarouselModelBuilder idString(@androidx.annotation.Nullable CharSequence key);

    CommonCarouselModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CommonCarouselModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence prefix, long key);

    /**
     * Takes a visibility-state listener, while setScrollListener below takes the
     * visibility-changed one.
     */
    CommonCarouselModelBuilder setVisibilityListener(OnModelVisibilityStateChangedListener<CommonCarouselModel, CommonCarousel> visibilityListener);

    CommonCarouselModelBuilder setScrollListener(OnModelVisibilityChangedListener<CommonCarouselModel, CommonCarousel> scrollListener);

    CommonCarouselModelBuilder setUnbindListener(OnModelUnboundListener<CommonCarouselModel, CommonCarousel> unbindListener);

    CommonCarouselModelBuilder idLong(long id);

    CommonCarouselModelBuilder idWithTwoLongs(long id1, long id2);

    /**
     * spanSizeOverride and withSpanSizeOverride both accept the same callback type.
     */
    CommonCarouselModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * models
     */
    CommonCarouselModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> param);

    /**
     * numViewsToShowOnScreen
     */
    CommonCarouselModelBuilder setNumViewsToShowOnScreen(float param);

    /**
     * initialPrefetchItemCount
     */
    CommonCarouselModelBuilder setInitialPrefetchItemCount(int param);

    /**
     * hasFixedSize
     */
    CommonCarouselModelBuilder setHasFixedSize(boolean param);

    CommonCarouselModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int param);

    /**
     * padding
     */
    CommonCarouselModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding param);

    /**
     * paddingRes
     */
    CommonCarouselModelBuilder setPaddingRes(@DimenRes int param);

    CommonCarouselModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
