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
 * Builder of {@link MarketTemperatureDetailViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketTemperatureDetailViewModelBuilder {
    MarketTemperatureDetailViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityStateChangedListener);

    MarketTemperatureDetailViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback highlightInfo);

    MarketTemperatureDetailViewModelBuilder id(long id);

    MarketTemperatureDetailViewModelBuilder id(long id1, long id2);

    MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketTemperatureDetailViewModelBuilder setItemData(@Nullable TemperatureMarketDataItem itemData);

    MarketTemperatureDetailViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketTemperatureDetailViewModelBuilder setBoundListener(OnModelBoundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener);

    MarketTemperatureDetailViewModelBuilder setDetachListener(OnModelUnboundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener);

    MarketTemperatureDetailViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener);
}
