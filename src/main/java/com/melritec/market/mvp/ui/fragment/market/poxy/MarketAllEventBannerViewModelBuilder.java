/*
 * Declares the chainable setters for a banner row whose view is MarketAllEventBannerView, with
 * each method returning the builder so calls can be strung together. EpoxyBuildScope marks it for
 * Epoxy's Kotlin builder blocks, so a nested block cannot call an outer builder by accident. The
 * listener setters are typed on BannerEpoxyModel and the banner view, so a registered callback
 * receives those two types.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import action.MarketBannerAction;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.Banner;

import java.util.List;

@EpoxyBuildScope
public interface MarketAllEventBannerViewModelBuilder {
    /**
     * Takes the action object for the banners, and null is allowed.
     */
    MarketAllEventBannerViewModelBuilder setBannerAction(@Nullable MarketBannerAction p0);

    /**
     * The six id overloads take numbers, a string key, a key with sub-keys, a key with a long
     * salt, or one or two longs; each returns the builder.
     */
    MarketAllEventBannerViewModelBuilder id(@Nullable Number... p0);

    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence p0, long p1);

    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence p0);

    MarketAllEventBannerViewModelBuilder id(long p0, long p1);

    MarketAllEventBannerViewModelBuilder id(long p0);

    MarketAllEventBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> p0);

    MarketAllEventBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> p0);

    MarketAllEventBannerViewModelBuilder onDetach(OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> p0);

    MarketAllEventBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The banner list may be null, as the annotation allows.
     */
    MarketAllEventBannerViewModelBuilder setBanners(@Nullable List<Banner> p0);

    MarketAllEventBannerViewModelBuilder onBind(OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> p0);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    MarketAllEventBannerViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener);
    /**
     * Takes one long, like id(long p0).
     */
    MarketAllEventBannerViewModelBuilder setId(long arg0);
    /**
     * setBoundListener and setUnboundListener take the same listener types as onBind and onDetach.
     */
    MarketAllEventBannerViewModelBuilder setBoundListener(OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> boundListener);
    MarketAllEventBannerViewModelBuilder setUnboundListener(OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> unboundListener);
    MarketAllEventBannerViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener);
}
