/*
 * Binds the buy/sell percentage layout, a RelativeLayout root holding two plain views for the buy
 * and sell sides. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and delegate to bind(). bind() requires both views to be present before it builds the
 * binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewBuySellPercentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so callers can only use its generic properties unless they cast it
     * themselves.
     */
    @NonNull
    public final View viewBuy;

    @NonNull
    public final View viewSell;

    private MarketViewBuySellPercentBinding(@NonNull RelativeLayout rootView, @NonNull View viewBuy,
            @NonNull View viewSell) {
        this.rootView = rootView;
        this.viewBuy = viewBuy;
        this.viewSell = viewSell;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewBuySellPercentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewBuySellPercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the root as the return value. A parent, if given,
        // affects only the layout parameters unless attachToParent adds it afterwards.
        View root = inflater.inflate(R.layout.market_view_buy_sell_percent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewBuySellPercentBinding bind(@NonNull View rootView) {
        int id;
        // view_buy is checked before view_sell, so if both are absent the error names view_buy.
        missingId: {
            id = R.id.view_buy;
            View viewBuy = ViewBindings.findChildViewById(rootView, id);
            if (viewBuy == null) {
                break missingId;
            }

            id = R.id.view_sell;
            View viewSell = ViewBindings.findChildViewById(rootView, id);
            if (viewSell == null) {
                break missingId;
            }

            // Both children are known to be non-null here; only the root cast can still fail, if
            // the root is not a RelativeLayout.
            return new MarketViewBuySellPercentBinding((RelativeLayout) rootView, viewBuy, viewSell);
        }
        // The resource name of the last id tried identifies which view could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
