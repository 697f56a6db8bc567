/*
 * Declares the chained setter surface for a carousel model whose listeners are typed on
 * CarouselVerticalModel and InnerCarousel; every method returns the builder, so calls can be
 * strung together. It covers child models, visible count, prefetch count, fixed size, three
 * padding forms, a layout listener, four model listeners, a span size override and several id
 * forms. @EpoxyBuildScope marks it for Epoxy's builder scope.
 */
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

@EpoxyBuildScope
public interface InnerCarouselModelBuilder {
    /**
     * The child model list is annotated non-null.
     */
    InnerCarouselModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    InnerCarouselModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    InnerCarouselModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    InnerCarouselModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * unit = 0 is Dimension.DP, so the value is in dp.
     */
    InnerCarouselModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

    InnerCarouselModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    /**
     * Accepts null for the layout-change listener.
     */
    InnerCarouselModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener listener);

    InnerCarouselModelBuilder setPaddingRes(@DimenRes int paddingRes);

    /**
     * The listener types name CarouselVerticalModel, the model each listener is handed.
     */
    InnerCarouselModelBuilder setVisibilityStateListener(OnModelBoundListener<CarouselVerticalModel, InnerCarousel> visibilityChangedListener);

    InnerCarouselModelBuilder setVisibilityListener(OnModelVisibilityStateChangedListener<CarouselVerticalModel, InnerCarousel> listener);

    InnerCarouselModelBuilder setScrollListener(OnModelVisibilityChangedListener<CarouselVerticalModel, InnerCarousel> listener);

    InnerCarouselModelBuilder setUnbindListener(OnModelUnboundListener<CarouselVerticalModel, InnerCarousel> listener);

    InnerCarouselModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Id forms: a long, a pair of longs, a text key, a key with suffixes, a key with a long, or
     * numbers.
     */
    InnerCarouselModelBuilder longId(long id);

    InnerCarouselModelBuilder idPair(long id1, long id2);

    InnerCarouselModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence id);

    InnerCarouselModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);

    InnerCarouselModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id, long longId);

    InnerCarouselModelBuilder numberIds(@androidx.annotation.Nullable Number... ids);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable Number[] ids);
    /**
     * Each withId overload takes the same arguments as one of the id forms above.
     */
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] charSequences);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);
    InnerCarouselModelBuilder withId(long id);
    InnerCarouselModelBuilder withId(long id1, long id2);
    /**
     * These four take the same listener types as setVisibilityStateListener, setUnbindListener,
     * setScrollListener and setVisibilityListener, in that order.
     */
    InnerCarouselModelBuilder setOnBindListener(OnModelBoundListener<CarouselVerticalModel, InnerCarousel> onModelBoundListener);
    InnerCarouselModelBuilder onUnbind(OnModelUnboundListener<CarouselVerticalModel, InnerCarousel> onModelUnboundListener);
    InnerCarouselModelBuilder visibilityChanged(OnModelVisibilityChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityChangedListener);
    InnerCarouselModelBuilder visibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityStateChangedListener);
}
