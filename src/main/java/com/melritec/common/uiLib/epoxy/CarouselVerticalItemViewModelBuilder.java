package com.melritec.common.uiLib.epoxy;

import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CarouselVerticalItemViewModel}.
 */
@EpoxyBuildScope
public interface CarouselVerticalItemViewModelBuilder {
    /**
     * Each method returns the builder so calls can be chained inside one build scope.
     */
    CarouselVerticalItemViewModelBuilder setPaddingRes(int attribute);

    CarouselVerticalItemViewModelBuilder setCustomBackground(@Nullable Drawable attribute);

    CarouselVerticalItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... id);

    CarouselVerticalItemViewModelBuilder setOnBindListener(
            u0_2<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);

    CarouselVerticalItemViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys);

    CarouselVerticalItemViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    CarouselVerticalItemViewModelBuilder setPaddingDp(int paddingDp);

    CarouselVerticalItemViewModelBuilder setOnVisibilityStateChangedListener(
            b1_2<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder setOnVisibilityChangedListener(
            a1_2<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder setOnUnbindListener(
            z0_2<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder idLong(long id);

    CarouselVerticalItemViewModelBuilder idLongs(long id1, long id2);

    CarouselVerticalItemViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable s_2.c spanSizeLookup);

    /**
     * The nested models become the carousel's items and are passed as a non-null list.
     */
    CarouselVerticalItemViewModelBuilder setModels(@NonNull List<? extends s_2<?>> models);

    /**
     * Takes a float, so a fractional count lets part of the next item show at the edge.
     */
    CarouselVerticalItemViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselVerticalItemViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselVerticalItemViewModelBuilder setMarginTop(int marginTopPx);

    CarouselVerticalItemViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * Spacing is given in dp, not pixels.
     */
    CarouselVerticalItemViewModelBuilder setSpacingBetweenItemsDp(@Dimension(unit = Dimension.DP) int dp);

    /**
     * A nullable padding object; setPaddingRes and setPaddingDp offer other units for padding.
     */
    CarouselVerticalItemViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.b_2 padding);

    CarouselVerticalItemViewModelBuilder setMarginBottomRes(@DimenRes int marginBottomRes);
}
