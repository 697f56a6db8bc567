package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import com.melritec.market.mvp.model.entity.UserScreener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketStockFilterModelBuilder {
    MarketStockFilterModelBuilder indicators(@Nullable List<ScreenerResultItemIndicator> indicators);

    MarketStockFilterModelBuilder screenerPosition(int screenerPosition);

    MarketStockFilterModelBuilder selectedIndex(@Nullable Integer sortBy);

    MarketStockFilterModelBuilder defaultIndex(@Nullable Integer sortOrder);

    MarketStockFilterModelBuilder onIndexSelected(@Nullable Function1<? super Integer, Unit> call);

    MarketStockFilterModelBuilder onRangeSelected(@Nullable Function2<? super Integer, ? super Integer, Unit> call);

    MarketStockFilterModelBuilder scrollListener(@Nullable ScrollSyncManager scrollManager);

    MarketStockFilterModelBuilder expanded(boolean nightMode);

    MarketStockFilterModelBuilder userScreeners(@Nullable List<? extends UserScreener> userScreeners);

    MarketStockFilterModelBuilder setOnBoundListener(OnModelBoundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onBoundListener);

    MarketStockFilterModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onUnboundListener);

    MarketStockFilterModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityStateChangedListener);

    MarketStockFilterModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityChangedListener);

    MarketStockFilterModelBuilder id(long id);

    MarketStockFilterModelBuilder id(long id1, long id2);

    MarketStockFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketStockFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketStockFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketStockFilterModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketStockFilterModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
