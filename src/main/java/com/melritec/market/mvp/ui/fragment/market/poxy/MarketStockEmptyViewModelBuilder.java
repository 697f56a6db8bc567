package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The builder of MarketStockEmptyViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface MarketStockEmptyViewModelBuilder {
    MarketStockEmptyViewModelBuilder reset();
    MarketStockEmptyViewModelBuilder show();
    MarketStockEmptyViewModelBuilder show(boolean show);
    MarketStockEmptyViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    MarketStockEmptyViewModelBuilder idNumbers(@Nullable Number[] numbers);
    MarketStockEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key);
    MarketStockEmptyViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence[] keys);
    MarketStockEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);
    MarketStockEmptyViewModelBuilder idLong(long id);
    MarketStockEmptyViewModelBuilder idLongs(long id, long id2);
    MarketStockEmptyViewModelBuilder layout(@LayoutRes int layoutRes);
    MarketStockEmptyViewModelBuilder hide();
    MarketStockEmptyViewModelBuilder id(long id);
    MarketStockEmptyViewModelBuilder id(long id, long id2);
    MarketStockEmptyViewModelBuilder id(@Nullable CharSequence key);
    MarketStockEmptyViewModelBuilder id(@Nullable CharSequence key, long id);
    MarketStockEmptyViewModelBuilder id(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys);
    MarketStockEmptyViewModelBuilder id(@Nullable Number... keys);
    MarketStockEmptyViewModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
}
