package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIntradayFinanceModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIntradedayFinancePoxyModelBuilder {
    MarketIntradedayFinancePoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIntradedayFinancePoxyModelBuilder setTabTitle(@Nullable String titleName1);

    MarketIntradedayFinancePoxyModelBuilder setTabCode(@Nullable String titleName2);

    MarketIntradedayFinancePoxyModelBuilder setMarketName(@Nullable String titleName3);

    MarketIntradedayFinancePoxyModelBuilder clickListener(OnModelBoundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder visibilityListener(OnModelUnboundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder scrollListener(OnModelVisibilityChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder id(long id);

    MarketIntradedayFinancePoxyModelBuilder id(long id1, long id2);

    MarketIntradedayFinancePoxyModelBuilder id(@androidx.annotation.Nullable CharSequence title);

    MarketIntradedayFinancePoxyModelBuilder id(@androidx.annotation.Nullable CharSequence title, long id);

    MarketIntradedayFinancePoxyModelBuilder id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles);

    MarketIntradedayFinancePoxyModelBuilder id(@androidx.annotation.Nullable Number... values);

    MarketIntradedayFinancePoxyModelBuilder layout(@LayoutRes int layoutRes);
}
