/*
 * Declares the chainable builder calls for a MarketInvestStyleGridViewModel shown in a
 * MarketInvestStyleGridView. They cover ids from several input forms, bound, unbound and
 * visibility listeners, span size, and carousel settings such as child models, width ratio, span
 * count, fixed size and padding. Each method returns the builder, so calls can be chained.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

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
 * The ids can be given as a long, two longs, numbers, one or more char sequences, or text plus a
 * long. Padding can be given in dp, as a dimension resource or as a Carousel.Padding value.
 */
@EpoxyBuildScope
public interface MarketInvestStyleGridModelBuilder {

    MarketInvestStyleGridModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    MarketInvestStyleGridModelBuilder setNumberIds(@androidx.annotation.Nullable Number... ids);

    MarketInvestStyleGridModelBuilder setOnModelUnboundListener(OnModelBoundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder setIdFromCharSequence(@androidx.annotation.Nullable CharSequence cs);

    MarketInvestStyleGridModelBuilder setIdFromCharSequences(@androidx.annotation.Nullable CharSequence input, @androidx.annotation.Nullable CharSequence... inputs);

    MarketInvestStyleGridModelBuilder setIdFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence input, long input2);

    MarketInvestStyleGridModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder setOnAttachStateListener(OnModelUnboundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder setId(long input);

    MarketInvestStyleGridModelBuilder setIdFromTwoLongs(long one, long two);

    MarketInvestStyleGridModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketInvestStyleGridModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    MarketInvestStyleGridModelBuilder setWidthRatio(float carouselWidthPercent);

    MarketInvestStyleGridModelBuilder setSpanCount(int spanCount);

    MarketInvestStyleGridModelBuilder setHasFixedSize(boolean hasFixedSize);

    MarketInvestStyleGridModelBuilder setPaddingDimension(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketInvestStyleGridModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    MarketInvestStyleGridModelBuilder setPaddingRes(@DimenRes int paddingRes);

}
