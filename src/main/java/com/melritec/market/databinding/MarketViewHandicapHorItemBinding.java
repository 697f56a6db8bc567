/*
 * Wraps the market_view_handicap_hor_item layout, whose root view is itself the only bound view,
 * an OrderBookItemHorizontalView. bind does no child lookup: it checks for null, casts the root,
 * and stores the same object both as rootView and as orderBookItem. The inflate overloads inflate
 * without attaching, add the result to the parent on request, then call bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketViewHandicapHorItemBinding implements ViewBinding {
    @NonNull
    private final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView rootView;

    @NonNull
    public final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView orderBookItem;

    private MarketViewHandicapHorItemBinding(
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView rootView,
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView orderBookItem) {
        this.rootView = rootView;
        this.orderBookItem = orderBookItem;
    }

    @Override
    @NonNull
    public com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewHandicapHorItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so this check fails early with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an OrderBookItemHorizontalView, for example
        // one inflated from another layout.
        com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView orderBookItem = (com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView) rootView;

        return new MarketViewHandicapHorItemBinding((com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OrderBookItemHorizontalView) rootView, orderBookItem);
    }

    @NonNull
    public static MarketViewHandicapHorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewHandicapHorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the parent only supplies layout params; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.market_view_handicap_hor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
