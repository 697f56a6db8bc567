/*
 * Declares the chainable setters for a list item whose model is MarketIndexPoxyViewModel and whose
 * view is MarketIndexPoxyView. Data inputs are a hot-ETF list, a position, a night flag and a
 * layout-change listener. Carousel settings follow: the nested models to show, an aspect ratio, a
 * span count, and padding given in three forms. Each setter returns the builder, so the whole item
 * is configured in one chained expression, and the id and listener methods match the other
 * builders in this package.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.GlobalHotETFData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketIndexPoxyViewModelBuilder {

    MarketIndexPoxyViewModelBuilder layoutChangeListener(@Nullable View.OnLayoutChangeListener layoutChangeListener);

    /**
     * Accepts a list of any GlobalHotETFData subtype; the parameter is nullable.
     */
    MarketIndexPoxyViewModelBuilder hotEtfList(@Nullable List<? extends GlobalHotETFData> hotEtfList);

    MarketIndexPoxyViewModelBuilder setPosition(int position);

    MarketIndexPoxyViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    MarketIndexPoxyViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id);

    MarketIndexPoxyViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketIndexPoxyViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence key, long otherKey);

    MarketIndexPoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder onUnbind(OnModelUnboundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder longId(long id);

    MarketIndexPoxyViewModelBuilder longIds(long idPart1, long idPart2);

    MarketIndexPoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndexPoxyViewModelBuilder models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models);

    MarketIndexPoxyViewModelBuilder ratio(float ratio);

    MarketIndexPoxyViewModelBuilder spanCount(int spanCount);

    MarketIndexPoxyViewModelBuilder setNight(boolean isNight);

    MarketIndexPoxyViewModelBuilder paddingPx(@Dimension(unit = 0) int padding);

    /**
     * Padding comes in three forms: this one takes a Carousel.Padding object, paddingPx a plain
     * int dimension, and paddingRes a dimension resource id.
     */
    MarketIndexPoxyViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

    MarketIndexPoxyViewModelBuilder paddingRes(@DimenRes int paddingRes);

}
