/*
 * Declares the chainable builder contract for a temperature-and-title bar model: nullable setters
 * for the title and for a TemperatureMarketDataItem, id overloads, four lifecycle-listener setters
 * and styleBuilder, each returning the builder so calls can chain. The listener types name
 * MarketTemperatureAndTitleBarViewModel_ and MarketTemperatureAndTitleBarView.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketTemperatureAndTitleBarViewModelBuilder {
    /**
     * The title is declared Nullable, so implementations must accept null.
     */
    MarketTemperatureAndTitleBarViewModelBuilder setTitle(@Nullable String title);

    /**
     * The temperature data may also be null.
     */
    MarketTemperatureAndTitleBarViewModelBuilder setTemperatureData(@Nullable TemperatureMarketDataItem temperatureData);

    MarketTemperatureAndTitleBarViewModelBuilder id(@androidx.annotation.Nullable Number... number);

    /**
     * Callbacks receive MarketTemperatureAndTitleBarViewModel_ together with its view.
     */
    MarketTemperatureAndTitleBarViewModelBuilder onBind(OnModelBoundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onModelBoundListener);

    MarketTemperatureAndTitleBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0);

    MarketTemperatureAndTitleBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1);

    MarketTemperatureAndTitleBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, long arg1);

    MarketTemperatureAndTitleBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onVisibilityStateChangedListener);

    MarketTemperatureAndTitleBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onVisibilityChangedListener);

    MarketTemperatureAndTitleBarViewModelBuilder onDetach(OnModelUnboundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onModelDetachedListener);

    MarketTemperatureAndTitleBarViewModelBuilder id(long arg0);

    MarketTemperatureAndTitleBarViewModelBuilder id(long arg0, long arg1);

    /**
     * Takes a SpanSizeOverrideCallback, which may be null, and returns the builder so chaining can
     * continue.
     */
    MarketTemperatureAndTitleBarViewModelBuilder styleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
