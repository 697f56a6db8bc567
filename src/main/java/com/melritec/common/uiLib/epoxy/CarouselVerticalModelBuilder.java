package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from a {@link com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface CarouselVerticalModelBuilder {


    /**
     * Sets an OnLayoutChangeListener on the view, replacing any previous listener set on the view.
     */
    CarouselVerticalModelBuilder onLayoutChangeListener(
            @Nullable
            View.OnLayoutChangeListener onLayoutChangeListener);

    /**
     * Sets the id for this model from the given numbers.
     */
    CarouselVerticalModelBuilder withId(
            @androidx.annotation.Nullable
            Number... ids);

    /**
     * Add a listener that will be called when this model is bound to a view.
     */
    CarouselVerticalModelBuilder onBind(
            OnModelBoundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> onModelBoundListener);

    /**
     * Sets the id for this model from a CharSequence.
     */
    CarouselVerticalModelBuilder withId(
            @androidx.annotation.Nullable
            CharSequence key);

    /**
     * Sets the id for this model from a CharSequence and further CharSequences.
     */
    CarouselVerticalModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
                                        @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Sets the id for this model from a CharSequence and a long id.
     */
    CarouselVerticalModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Add a listener that will be called when the visibility state of this model's view changes.
     */
    CarouselVerticalModelBuilder visibilityStateChanged(OnModelVisibilityStateChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> onModelVisibilityStateChangedListener);

    /**
     * Add a listener that will be called every time visibility changes for this model.
     */
    CarouselVerticalModelBuilder visibilityChanged(OnModelVisibilityChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> onModelVisibilityChangedListener);

    /**
     * Add a listener that will be called when this model is unbound from a view.
     */
    CarouselVerticalModelBuilder onUnbind(OnModelUnboundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> onModelUnboundListener);

    /**
     * Sets the id for this model to the value specified.
     */
    CarouselVerticalModelBuilder withId(long id);

    /**
     * Set the stable ID values for this model derived from two longs.
     */
    CarouselVerticalModelBuilder withId(long id1, long id2);

    /**
     * When provided this can be used to force this model to be a certain span count.
     */
    CarouselVerticalModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Applies a float value to the model; this declaration carries no further contract beyond
     * returning the builder for chaining.
     */
    CarouselVerticalModelBuilder floatAttribute(float value);

    /**
     * Sets the number of views that will fit on screen for this carousel.
     */
    CarouselVerticalModelBuilder numViewsToShowOnScreen(float numViews);

    /**
     * Set the default internal padding that will be added to all items within the carousel.
     */
    CarouselVerticalModelBuilder padding(
            @androidx.annotation.Nullable
            Carousel.Padding padding);

    /**
     * Set the default internal padding that will be added to all items within the carousel, with a
     * value in dp.
     */
    CarouselVerticalModelBuilder paddingDp(
            @Dimension(unit = Dimension.DP)
            int paddingDp);

    /**
     * Set the internal padding of the carousel from a dimension resource.
     */
    CarouselVerticalModelBuilder paddingRes(
            @DimenRes
            int paddingRes);


    /**
     * Sets how many items the carousel prefetches on first layout. In the model this clears any
     * numViewsToShowOnScreen value, and the reverse also holds, so the last of the two calls wins.
     */
    CarouselVerticalModelBuilder initialPrefetchItemCount(
            int initialPrefetchItemCount);

    /**
     * Passes the fixed-size hint through to the carousel view. In the model it is compared on
     * every diff, so changing it alone is enough to rebind.
     */
    CarouselVerticalModelBuilder hasFixedSize(
            boolean hasFixedSize);


    /**
     * Set the models directly.
     */
    CarouselVerticalModelBuilder models(
            @NonNull
            List<? extends EpoxyModel<?>> models);
}
