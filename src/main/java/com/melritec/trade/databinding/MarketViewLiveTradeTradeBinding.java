/*
 * Binds R.layout.market_view_live_trade_trade, whose root is itself a StockDetailDealView. That
 * view is exposed both through getRoot and through the trade field. inflate builds the layout,
 * optionally adds it to the parent, and delegates to bind, which only casts the root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.normal.StockDetailDealView;
import com.melritec.trade.R;

public final class MarketViewLiveTradeTradeBinding implements ViewBinding {
    @NonNull
    private final StockDetailDealView root;

    /**
     * Same instance as root, because bind assigns the cast root view to both.
     */
    @NonNull
    public final StockDetailDealView trade;

    private MarketViewLiveTradeTradeBinding(@NonNull StockDetailDealView root,
            @NonNull StockDetailDealView trade) {
        this.root = root;
        this.trade = trade;
    }

    @Override
    @NonNull
    public StockDetailDealView getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewLiveTradeTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewLiveTradeTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_view_live_trade_trade, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewLiveTradeTradeBinding bind(@NonNull View rootView) {
        // Rejects null explicitly; a null would otherwise survive both casts and produce a binding
        // holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the inflated root is any other view type.
        StockDetailDealView trade = (StockDetailDealView) rootView;

        return new MarketViewLiveTradeTradeBinding((StockDetailDealView) rootView, trade);
    }
}
