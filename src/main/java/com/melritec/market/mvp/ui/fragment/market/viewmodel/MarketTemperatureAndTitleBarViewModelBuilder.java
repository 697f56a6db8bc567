package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketTemperatureAndTitleBarViewModel_}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketTemperatureAndTitleBarViewModelBuilder {
    MarketTemperatureAndTitleBarViewModelBuilder setMarket(@Nullable String market);

    MarketTemperatureAndTitleBarViewModelBuilder setItemData(@Nullable TemperatureMarketDataItem itemData);

    MarketTemperatureAndTitleBarViewModelBuilder setBoundListener(OnModelBoundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener);

    MarketTemperatureAndTitleBarViewModelBuilder setDetachListener(OnModelUnboundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener);

    MarketTemperatureAndTitleBarViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener);

    MarketTemperatureAndTitleBarViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener);

    MarketTemperatureAndTitleBarViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketTemperatureAndTitleBarViewModelBuilder id(long id);

    MarketTemperatureAndTitleBarViewModelBuilder id(long id1, long id2);

    MarketTemperatureAndTitleBarViewModelBuilder id(@Nullable CharSequence key);

    MarketTemperatureAndTitleBarViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketTemperatureAndTitleBarViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array);

    MarketTemperatureAndTitleBarViewModelBuilder id(@Nullable Number... ids);

    MarketTemperatureAndTitleBarViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
