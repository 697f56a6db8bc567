/*
 * Wraps the market_view_handicap_item_reverse layout, whose root is an OrderBookItemView and is
 * its only bound view, the same view type that MarketViewHandicapItemBinding uses for another
 * layout. bind does no child lookup: it rejects null, casts the root, and stores the result as
 * both rootView and orderBookItem. The inflate overloads inflate unattached, optionally add to the
 * parent, then delegate to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketViewHandicapItemReverseBinding implements ViewBinding {
    @NonNull
    private final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView rootView;

    @NonNull
    public final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView orderBookItem;

    private MarketViewHandicapItemReverseBinding(
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView rootView,
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView orderBookItem) {
        this.rootView = rootView;
        this.orderBookItem = orderBookItem;
    }

    @Override
    @NonNull
    public com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewHandicapItemReverseBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException is thrown if the root is not an OrderBookItemView.
        com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView orderBookItem = (com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView) rootView;

        return new MarketViewHandicapItemReverseBinding((com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView) rootView, orderBookItem);
    }

    @NonNull
    public static MarketViewHandicapItemReverseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewHandicapItemReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.market_view_handicap_item_reverse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
