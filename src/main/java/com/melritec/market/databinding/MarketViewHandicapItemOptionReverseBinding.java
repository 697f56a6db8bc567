/*
 * Wraps the market_view_handicap_item_option_reverse layout, whose root is an
 * OptionOrderBookItemView and is the only view it binds. bind skips any id lookup: after rejecting
 * null it casts the root and keeps that one object as both rootView and optionOrderBookItem. Each
 * inflate overload inflates without attaching, adds to the parent only when asked, and passes the
 * view to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketViewHandicapItemOptionReverseBinding implements ViewBinding {
    @NonNull
    private final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView rootView;

    @NonNull
    public final com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView optionOrderBookItem;

    private MarketViewHandicapItemOptionReverseBinding(
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView rootView,
            @NonNull com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView optionOrderBookItem) {
        this.rootView = rootView;
        this.optionOrderBookItem = optionOrderBookItem;
    }

    @Override
    @NonNull
    public com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewHandicapItemOptionReverseBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull does not prevent a null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not an OptionOrderBookItemView.
        com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView optionOrderBookItem = (com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView) rootView;

        return new MarketViewHandicapItemOptionReverseBinding((com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView) rootView, optionOrderBookItem);
    }

    @NonNull
    public static MarketViewHandicapItemOptionReverseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewHandicapItemOptionReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below and, when
        // requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.market_view_handicap_item_option_reverse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
