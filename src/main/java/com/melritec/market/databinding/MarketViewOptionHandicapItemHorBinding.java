/*
 * Wraps the horizontal option order book item layout, whose root is an OptionOrderBookItemHorView,
 * so rootView and itemHorView are the same object. inflate creates the view detached, optionally
 * adds it to a parent and hands it to bind, which only checks for null and casts.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OptionOrderBookItemHorView;

public final class MarketViewOptionHandicapItemHorBinding implements ViewBinding {
    @NonNull
    private final OptionOrderBookItemHorView rootView;

    /**
     * Same object as rootView, exposed under a field name for callers.
     */
    @NonNull
    public final OptionOrderBookItemHorView itemHorView;

    private MarketViewOptionHandicapItemHorBinding(@NonNull OptionOrderBookItemHorView rootView,
            @NonNull OptionOrderBookItemHorView itemHorView) {
        this.rootView = rootView;
        this.itemHorView = itemHorView;
    }

    @Override
    @NonNull
    public OptionOrderBookItemHorView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewOptionHandicapItemHorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewOptionHandicapItemHorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params. addView below then attaches
        // it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.market_view_option_handicap_item_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewOptionHandicapItemHorBinding bind(@NonNull View rootView) {
        // Explicit check, so a null view fails with the message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        OptionOrderBookItemHorView itemHorView = (OptionOrderBookItemHorView) rootView;

        return new MarketViewOptionHandicapItemHorBinding((OptionOrderBookItemHorView) rootView, itemHorView
        );
    }
}
