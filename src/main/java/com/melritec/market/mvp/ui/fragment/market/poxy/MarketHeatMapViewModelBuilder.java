package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.market.mvvm.entity.GlobalIndustryData;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketHeatMapViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketHeatMapViewModelBuilder {
    MarketHeatMapViewModelBuilder onBind(OnModelBoundListener<MarketHeatMapViewModel, MarketHeatMapView> listener);

    MarketHeatMapViewModelBuilder onUnbind(OnModelUnboundListener<MarketHeatMapViewModel, MarketHeatMapView> listener);

    MarketHeatMapViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketHeatMapViewModel, MarketHeatMapView> listener);

    MarketHeatMapViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketHeatMapViewModel, MarketHeatMapView> listener);

    MarketHeatMapViewModelBuilder setMarket(@NotNull String market);

    MarketHeatMapViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketHeatMapViewModelBuilder setTabIndex(int tabIndex);

    MarketHeatMapViewModelBuilder setVisibleOnly(boolean visibleOnly);

    MarketHeatMapViewModelBuilder id(long id);

    MarketHeatMapViewModelBuilder id(long id1, long id2);

    MarketHeatMapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketHeatMapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketHeatMapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    MarketHeatMapViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    MarketHeatMapViewModelBuilder setLanguage(@NotNull String language);

    MarketHeatMapViewModelBuilder layout(@LayoutRes int res);

    MarketHeatMapViewModelBuilder setItemList(@Nullable List<? extends GlobalIndustryData> itemList);
}
