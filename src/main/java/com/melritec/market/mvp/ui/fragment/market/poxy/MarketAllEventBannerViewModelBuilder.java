package com.melritec.market.mvp.ui.fragment.market.poxy;

import action.MarketBannerAction;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.Banner;
import java.util.List;

/** The builder of BannerEpoxyModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface MarketAllEventBannerViewModelBuilder {
    MarketAllEventBannerViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener);
    MarketAllEventBannerViewModelBuilder reset();
    MarketAllEventBannerViewModelBuilder show();
    MarketAllEventBannerViewModelBuilder show(boolean show);
    MarketAllEventBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
    MarketAllEventBannerViewModelBuilder setBanners(@Nullable List<Banner> subBanners);
    MarketAllEventBannerViewModelBuilder setId(long arg0);
    MarketAllEventBannerViewModelBuilder hide();
    MarketAllEventBannerViewModelBuilder id(long arg0);
    MarketAllEventBannerViewModelBuilder id(long arg0, long arg1);
    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence arg0);
    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence arg0, long arg1);
    MarketAllEventBannerViewModelBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);
    MarketAllEventBannerViewModelBuilder id(@Nullable Number... arg0);
    MarketAllEventBannerViewModelBuilder layout(@LayoutRes int arg0);
    MarketAllEventBannerViewModelBuilder setBannerAction(@Nullable MarketBannerAction callback);
    MarketAllEventBannerViewModelBuilder setBoundListener(OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> boundListener);
    MarketAllEventBannerViewModelBuilder setUnboundListener(OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> unboundListener);
    MarketAllEventBannerViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener);
}
