/*
 * Binds the horizontal buy/sell percentage layout: two percentage text views plus two plain views
 * under a RelativeLayout root. Callers inflate through either overload, which ends in bind() on
 * the detached or optionally attached root. bind() requires all four children in a fixed order and
 * throws on the first absent one.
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

public final class MarketViewBuySellPercentHorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null once the binding exists, because bind() refuses to construct it otherwise.
     */
    @NonNull
    public final TextView tvBuyPercent;

    @NonNull
    public final TextView tvSellPercent;

    @NonNull
    public final View viewBuy;

    @NonNull
    public final View viewSell;

    private MarketViewBuySellPercentHorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBuyPercent, @NonNull TextView tvSellPercent, @NonNull View viewBuy,
            @NonNull View viewSell) {
        this.rootView = rootView;
        this.tvBuyPercent = tvBuyPercent;
        this.tvSellPercent = tvSellPercent;
        this.viewBuy = viewBuy;
        this.viewSell = viewSell;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewBuySellPercentHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewBuySellPercentHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and attaching happens only through the explicit addView
        // when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.market_view_buy_sell_percent_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewBuySellPercentHorBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is tv_buy_percent, tv_sell_percent, view_buy, view_sell. For example, with
        // only view_sell missing, the first three lookups succeed and the error names view_sell.
        missingId: {
            id = R.id.tv_buy_percent;
            TextView tvBuyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPercent == null) {
                break missingId;
            }

            id = R.id.tv_sell_percent;
            TextView tvSellPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPercent == null) {
                break missingId;
            }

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

            // Reached only when all four lookups returned views. The root still has to be a
            // RelativeLayout for the cast to succeed.
            return new MarketViewBuySellPercentHorBinding((RelativeLayout) rootView, tvBuyPercent, tvSellPercent,
                    viewBuy, viewSell);
        }
        // Resolves the id stored by the failing step into a readable resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
