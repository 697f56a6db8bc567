/*
 * Holds typed references to the root LinearLayout of market_layout_supply_chain_inner_item and to
 * its five children: a nested LinearLayout, a ProgressBar, two TextViews and an AppCompatTextView.
 * Both inflate overloads end in bind, which looks each child up by id in declaration order and
 * returns the holder only when every lookup succeeds. A missing child ends the search at once and
 * its resource name goes into a NullPointerException. The fields are final and set once in the
 * private constructor, so a holder always refers to the views of the single tree it was bound
 * from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutSupplyChainInnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNames;

    @NonNull
    public final ProgressBar percentBuy;

    @NonNull
    public final TextView tvMarket;

    @NonNull
    public final AppCompatTextView tvStockName;

    @NonNull
    public final TextView tvStockRate;

    private MarketLayoutSupplyChainInnerItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNames,
            @NonNull ProgressBar percentBuy,
            @NonNull TextView tvMarket, @NonNull AppCompatTextView tvStockName,
            @NonNull TextView tvStockRate) {
        this.rootView = rootView;
        this.llNames = llNames;
        this.percentBuy = percentBuy;
        this.tvMarket = tvMarket;
        this.tvStockName = tvStockName;
        this.tvStockRate = tvStockRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutSupplyChainInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false leaves the inflated tree detached, with no parent layout
        // params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutSupplyChainInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so bind receives the layout's own
        // root rather than parent; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.market_layout_supply_chain_inner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutSupplyChainInnerItemBinding bind(@NonNull View rootView) {
        // Any view that is not found breaks out to the error below, which names its id.
        int id;
        missingId:
        {
            id = R.id.ll_names;
            LinearLayout llNames = ViewBindings.findChildViewById(rootView, id);
            if (llNames == null) {
                break missingId;
            }

            id = R.id.percent_buy;
            ProgressBar percentBuy = ViewBindings.findChildViewById(rootView, id);
            if (percentBuy == null) {
                break missingId;
            }

            id = R.id.tv_market;
            TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            // The field tvStockName is filled from the id R.id.tv_stock_nmae, so the layout must
            // declare that exact id for this lookup to succeed.
            id = R.id.tv_stock_nmae;
            AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_stock_rate;
            TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
            if (tvStockRate == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here, after all five lookups passed.
            return new MarketLayoutSupplyChainInnerItemBinding((LinearLayout) rootView, llNames, percentBuy,
                    tvMarket, tvStockName, tvStockRate);
        }
        // id is the one whose lookup failed; for instance, if percent_buy is absent, tv_market and
        // the ids after it are never searched for and the message names percent_buy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
