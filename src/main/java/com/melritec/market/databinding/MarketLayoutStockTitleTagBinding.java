/*
 * Holds typed references to the root RelativeLayout and the four TextViews of the
 * market_layout_stock_title_tag layout, so callers can set the stock code, name, price and rate
 * texts without looking views up again. Both inflate overloads end in bind, which searches for
 * each child by id in a fixed order and builds the holder only when all four are present. The
 * first id that is not found stops the search and is reported by its resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind
 * time.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutStockTitleTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvStockPrice;

    @NonNull
    public final TextView tvStockRate;

    private MarketLayoutStockTitleTagBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvStockCode,
            @NonNull TextView tvStockName,
            @NonNull TextView tvStockPrice, @NonNull TextView tvStockRate) {
        this.rootView = rootView;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
        this.tvStockPrice = tvStockPrice;
        this.tvStockRate = tvStockRate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutStockTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root gets no parent layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutStockTitleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so root is the layout's
        // own root view and not the parent; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.market_layout_stock_title_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutStockTitleTagBinding bind(@NonNull View rootView) {
        // Any view that is not found breaks out to the error below, which names its id.
        int id;
        missingId:
        {
            id = R.id.tv_stock_code;
            TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_stock_price;
            TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }

            id = R.id.tv_stock_rate;
            TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
            if (tvStockRate == null) {
                break missingId;
            }

            // The cast expects the layout's root element to be a RelativeLayout; binding any other
            // view type throws ClassCastException, and only after all four ids were found.
            return new MarketLayoutStockTitleTagBinding((RelativeLayout) rootView, tvStockCode, tvStockName, tvStockPrice, tvStockRate);
        }
        // id still holds the last id tried, which is the one that was missing; for example, if
        // tv_stock_price is absent the message names it and tv_stock_rate is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
