/*
 * Declares the chainable builder contract for MarketOptionsChangeViewModel2: id overloads, four
 * lifecycle-listener setters and styleBuilder, each returning the builder so calls can chain.
 * MarketOptionsChangeViewModel2 implements it and returns itself from each method.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope ties this interface to Epoxy's model-building scope.
 */
@EpoxyBuildScope
public interface MarketOptionsChangeViewModelBuilder {
    MarketOptionsChangeViewModelBuilder id(@Nullable Number... number);

    /**
     * The listener types name MarketOptionsChangeViewModel2 and MarketOptionsChangeView, so
     * callbacks receive the concrete model and view.
     */
    MarketOptionsChangeViewModelBuilder onBind(OnModelBoundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> onModelBoundListener);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence arg0);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence arg0, long arg1);

    MarketOptionsChangeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> onVisibilityStateChangedListener);

    MarketOptionsChangeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> onVisibilityChangedListener);

    MarketOptionsChangeViewModelBuilder onDetach(OnModelUnboundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> onModelDetachedListener);

    MarketOptionsChangeViewModelBuilder id(long arg0);

    MarketOptionsChangeViewModelBuilder id(long arg0, long arg1);

    /**
     * The implementing model hands the callback to spanSizeOverride.
     */
    MarketOptionsChangeViewModelBuilder styleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
