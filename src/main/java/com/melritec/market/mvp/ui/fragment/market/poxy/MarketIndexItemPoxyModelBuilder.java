/*
 * Declares the chainable builder calls for a MarketIndexItemPoxyModel bound to a
 * MarketIndexItemPoxy view. They cover Epoxy ids, the span override, the bind, unbind, visibility
 * and click listeners, and a layout resource. They also cover item data: a StockIndex or Stock, a
 * click listener, a position, a direction and a sort index. Every method returns the builder, so
 * the calls can be strung together in one expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockIndex;

@EpoxyBuildScope
public interface MarketIndexItemPoxyModelBuilder {
    MarketIndexItemPoxyModelBuilder id(@Nullable Number... ids);

    MarketIndexItemPoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndexItemPoxyModelBuilder onBind(OnModelBoundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener);

    MarketIndexItemPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener);

    MarketIndexItemPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener);

    MarketIndexItemPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener);

    /**
     * The click listener receives the model and its view, and may be null.
     */
    MarketIndexItemPoxyModelBuilder onClick(@org.jetbrains.annotations.Nullable OnModelClickListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener);

    MarketIndexItemPoxyModelBuilder id(@Nullable CharSequence s);

    MarketIndexItemPoxyModelBuilder id(@Nullable CharSequence s, long l);

    MarketIndexItemPoxyModelBuilder id(@Nullable CharSequence s, @Nullable CharSequence... otherKeys);

    MarketIndexItemPoxyModelBuilder id(long l);

    MarketIndexItemPoxyModelBuilder id(long l, long l1);

    /**
     * Unlike the HotETF builder, this interface accepts a layout resource id.
     */
    MarketIndexItemPoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Both the StockIndex and the Stock setters accept null.
     */
    MarketIndexItemPoxyModelBuilder setStockIndex(@org.jetbrains.annotations.Nullable StockIndex stockIndex);

    MarketIndexItemPoxyModelBuilder setClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener clickListener);

    /**
     * position, direction and sortIndex are plain ints, and the interface puts no range on them.
     */
    MarketIndexItemPoxyModelBuilder setPosition(int position);

    MarketIndexItemPoxyModelBuilder setStock(@org.jetbrains.annotations.Nullable Stock stock);

    MarketIndexItemPoxyModelBuilder setDirection(int direction);

    MarketIndexItemPoxyModelBuilder setSortIndex(int sortIndex);
}
