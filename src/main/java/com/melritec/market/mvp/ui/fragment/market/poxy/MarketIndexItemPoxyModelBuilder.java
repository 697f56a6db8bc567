package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockIndex;
import com.melritec.market.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndexItemPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndexItemPoxyModelBuilder {
    MarketIndexItemPoxyModelBuilder layout(@LayoutRes int resId);

    MarketIndexItemPoxyModelBuilder setStockIndex(@Nullable StockIndex stockIndexData);

    MarketIndexItemPoxyModelBuilder setStock(@Nullable Stock stock);

    MarketIndexItemPoxyModelBuilder setIndex(int index);

    MarketIndexItemPoxyModelBuilder setMarginStart(int marginStart);

    MarketIndexItemPoxyModelBuilder setItemWidth(int itemWidth);

    MarketIndexItemPoxyModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    MarketIndexItemPoxyModelBuilder setModelClickListener(@Nullable OnModelClickListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> clickListener);

    MarketIndexItemPoxyModelBuilder setOnBoundListener(OnModelBoundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onBoundListener);

    MarketIndexItemPoxyModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onUnboundListener);

    MarketIndexItemPoxyModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityChangedListener);

    MarketIndexItemPoxyModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityStateChangedListener);

    MarketIndexItemPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketIndexItemPoxyModelBuilder id(long id);

    MarketIndexItemPoxyModelBuilder id(long id1, long id2);

    MarketIndexItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketIndexItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketIndexItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketIndexItemPoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
