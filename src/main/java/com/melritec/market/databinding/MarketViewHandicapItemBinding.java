/*
 * Wraps the market_view_handicap_item layout, whose root is an OrderBookItemView that is also its
 * only bound view. bind does no id lookup: after a null check it casts the root and stores that
 * one object as both rootView and orderBookItem. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and finish through bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketViewHandicapItemBinding implements ViewBinding {
    @NonNull
    private final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView rootView;

    @NonNull
    public final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView orderBookItem;

    private MarketViewHandicapItemBinding(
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
    public static MarketViewHandicapItemBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at run time and throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView orderBookItem = (com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView) rootView;

        return new MarketViewHandicapItemBinding((com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookItemView) rootView, orderBookItem);
    }

    @NonNull
    public static MarketViewHandicapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewHandicapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent provide layout params while adding
        // happens separately; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.market_view_handicap_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
