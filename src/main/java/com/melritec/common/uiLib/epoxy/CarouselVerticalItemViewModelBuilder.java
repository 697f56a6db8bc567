/*
 * Declares a chainable set of options for a vertical carousel item model. The options cover
 * identity, lifecycle and visibility listeners typed to CarouselVerticalItemViewModel and
 * CarouselVerticalItemView, the list of child models, and layout settings such as padding,
 * margins, item spacing, prefetch count, fixed size and background. Every method returns the
 * builder, so calls can be chained in any order. Many settings appear twice, once under a
 * set-prefixed name and once under a bare name. Some of these pairs differ only in their
 * annotations, as setPaddingRes and paddingRes do.
 */
package com.melritec.common.uiLib.epoxy;

import android.graphics.drawable.Drawable;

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

/**
 * Builder for {@link CarouselVerticalItemViewModel}.
 */
@EpoxyBuildScope
public interface CarouselVerticalItemViewModelBuilder {
    CarouselVerticalItemViewModelBuilder setPaddingRes(int attribute);

    CarouselVerticalItemViewModelBuilder setCustomBackground(@Nullable Drawable attribute);

    /**
     * Takes any number of Number ids, including none, and the varargs array itself is annotated
     * nullable.
     */
    CarouselVerticalItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... id);

    CarouselVerticalItemViewModelBuilder setOnBindListener(
            OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);

    /**
     * Requires one leading key, and any further keys follow as varargs; every key may be null.
     */
    CarouselVerticalItemViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Takes a nullable text key and a long together in a single call.
     */
    CarouselVerticalItemViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    CarouselVerticalItemViewModelBuilder setPaddingDp(int paddingDp);

    CarouselVerticalItemViewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder setOnUnbindListener(
            OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener);

    CarouselVerticalItemViewModelBuilder idLong(long id);

    /**
     * Takes exactly two long values in one call; idWithTwoLongs below has the same parameters.
     */
    CarouselVerticalItemViewModelBuilder idLongs(long id1, long id2);

    /**
     * The annotation allows null, and a non-null Epoxy SpanSizeOverrideCallback is asked for a
     * span size for each position.
     */
    CarouselVerticalItemViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeLookup);

    /**
     * Annotated non-null; the wildcard accepts a list mixing EpoxyModel subtypes of any view type.
     */
    CarouselVerticalItemViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * A float, so fractional counts such as 1.5 can be passed.
     */
    CarouselVerticalItemViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselVerticalItemViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselVerticalItemViewModelBuilder setMarginTop(int marginTopPx);

    CarouselVerticalItemViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * The annotation declares the value in dp units, unlike spacingBetweenItemsDp below, which
     * carries no unit annotation.
     */
    CarouselVerticalItemViewModelBuilder setSpacingBetweenItemsDp(@Dimension(unit = Dimension.DP) int dp);

    CarouselVerticalItemViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    /**
     * Annotated as a dimension resource id rather than a raw size, whereas marginBottom below
     * takes a plain int.
     */
    CarouselVerticalItemViewModelBuilder setMarginBottomRes(@DimenRes int marginBottomRes);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    CarouselVerticalItemViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);
    CarouselVerticalItemViewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselVerticalItemViewModelBuilder idWithTwoLongs(long id1, long id2);
    CarouselVerticalItemViewModelBuilder marginBottom(int marginBottom);
    CarouselVerticalItemViewModelBuilder marginTop(int marginTop);
    CarouselVerticalItemViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselVerticalItemViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);
    /**
     * Accepts an OnModelBoundListener, the same type that setOnBindListener takes.
     */
    CarouselVerticalItemViewModelBuilder clickListener(OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> clickListener);
    /**
     * Accepts an OnModelUnboundListener, the same type that setOnUnbindListener takes.
     */
    CarouselVerticalItemViewModelBuilder detachListener(OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> detachListener);
    CarouselVerticalItemViewModelBuilder visibilityListener(OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityListener);
    CarouselVerticalItemViewModelBuilder visibilityStateListener(OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityStateListener);
    CarouselVerticalItemViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);
    CarouselVerticalItemViewModelBuilder paddingRes(@DimenRes int paddingRes);
    CarouselVerticalItemViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);
    CarouselVerticalItemViewModelBuilder spacingBetweenItemsDp(int spacingBetweenItemsDp);
    CarouselVerticalItemViewModelBuilder hasFixedSize(boolean hasFixedSize);
    CarouselVerticalItemViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselVerticalItemViewModelBuilder customBackground(@Nullable Drawable customBackground);
}
