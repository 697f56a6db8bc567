/*
 * Declares the chained calls that configure a carousel grid item model inside an Epoxy build
 * scope, and each call returns the builder so calls can be strung together. The calls fall into
 * four groups: carousel layout (fixed size, views per screen, prefetch count, the child models),
 * padding in one of three units, lifecycle listeners, and the model's id. The listeners are typed
 * on CarouselGridItemModel and its CarouselGrideItemView, so a callback gets both without casting.
 */
package com.melritec.market.mvp.ui.widget.industry;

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

/**
 * Builder of CarouselGridItemModel (declared nowhere; what Epoxy's processor generates for the
 * model, with the members the model overrides).
 */
@EpoxyBuildScope
public interface CarouselGridItemModelBuilder {
    CarouselGridItemModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * Epoxy's Carousel sizes its children so this many fit across its width, and a fraction such
     * as 2.5 leaves a partial item showing at the edge.
     */
    CarouselGridItemModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselGridItemModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselGridItemModelBuilder setPadding(@Nullable Carousel.Padding padding);

    /**
     * Unit 0 is androidx's DP, so this value is in dp, not pixels.
     */
    CarouselGridItemModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

    CarouselGridItemModelBuilder setPaddingRes(@DimenRes int paddingRes);

    /**
     * The carousel's child models may not be null.
     */
    CarouselGridItemModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    CarouselGridItemModelBuilder setBindListener(OnModelBoundListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setDetachListener(OnModelUnboundListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * These id overloads follow EpoxyModel's id methods, which fold their arguments into one long
     * id. Models within one controller need distinct ids.
     */
    CarouselGridItemModelBuilder idLong(long id);

    CarouselGridItemModelBuilder idLongs(long firstId, long secondId);

    CarouselGridItemModelBuilder idCharSequence(@Nullable CharSequence key);

    CarouselGridItemModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondId);

    CarouselGridItemModelBuilder idCharSequences(@Nullable CharSequence firstKey, @Nullable CharSequence... subsequentKeys);

    CarouselGridItemModelBuilder idNumbers(@Nullable Number... numbers);
}
