/*
 * Holds typed references to the eight text views of a price-comparison dialog layout under a
 * LinearLayout root. inflate inflates the layout detached, adds it to the parent only when asked,
 * and then calls bind. bind finds each child by id in a fixed order and fails fast on the first
 * missing one, so a returned binding always has every field set. Instances are created only
 * through bind, because the constructor is private.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogAdrInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHkStockHkdPrice;

    @NonNull
    public final TextView tvHkStockUsdPrice;

    @NonNull
    public final TextView tvHkdPrice;

    /**
     * The only field typed as AppCompatTextView. bind throws ClassCastException if the view with
     * this id is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView tvStockAdrChangeRate;

    @NonNull
    public final TextView tvStockAdrChangeRateDesc;

    @NonNull
    public final TextView tvUsaStockHkdPrice;

    @NonNull
    public final TextView tvUsaStockUsdPrice;

    @NonNull
    public final TextView tvUsdPrice;

    private MarketDialogAdrInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHkStockHkdPrice,
                                       @NonNull TextView tvHkStockUsdPrice, @NonNull TextView tvHkdPrice,
                                       @NonNull AppCompatTextView tvStockAdrChangeRate,
                                       @NonNull TextView tvStockAdrChangeRateDesc,
                                       @NonNull TextView tvUsaStockHkdPrice, @NonNull TextView tvUsaStockUsdPrice,
                                       @NonNull TextView tvUsdPrice) {
        this.rootView = rootView;
        this.tvHkStockHkdPrice = tvHkStockHkdPrice;
        this.tvHkStockUsdPrice = tvHkStockUsdPrice;
        this.tvHkdPrice = tvHkdPrice;
        this.tvStockAdrChangeRate = tvStockAdrChangeRate;
        this.tvStockAdrChangeRateDesc = tvStockAdrChangeRateDesc;
        this.tvUsaStockHkdPrice = tvUsaStockHkdPrice;
        this.tvUsaStockUsdPrice = tvUsaStockUsdPrice;
        this.tvUsdPrice = tvUsdPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDialogAdrInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogAdrInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params. addView does the
        // attaching, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.market_dialog_adr_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogAdrInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces eight nested ifs: every failed lookup breaks out with id
        // still holding the id it searched for.
        missingId:
        {
            // Lookups run in this order and stop at the first missing view. Only that view is
            // reported, even if later ones are missing too.
            id = R.id.tv_hk_stock_hkd_price;
            TextView tvHkStockHkdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHkStockHkdPrice == null) {
                break missingId;
            }

            id = R.id.tv_hk_stock_usd_price;
            TextView tvHkStockUsdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHkStockUsdPrice == null) {
                break missingId;
            }

            id = R.id.tv_hkd_price;
            TextView tvHkdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHkdPrice == null) {
                break missingId;
            }

            id = R.id.tv_stock_adr_change_rate;
            // The result is cast to AppCompatTextView on assignment, so a wrong view type fails
            // here with ClassCastException instead of a null.
            AppCompatTextView tvStockAdrChangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvStockAdrChangeRate == null) {
                break missingId;
            }

            id = R.id.tv_stock_adr_change_rate_desc;
            TextView tvStockAdrChangeRateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStockAdrChangeRateDesc == null) {
                break missingId;
            }

            id = R.id.tv_usa_stock_hkd_price;
            TextView tvUsaStockHkdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUsaStockHkdPrice == null) {
                break missingId;
            }

            id = R.id.tv_usa_stock_usd_price;
            TextView tvUsaStockUsdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUsaStockUsdPrice == null) {
                break missingId;
            }

            id = R.id.tv_usd_price;
            TextView tvUsdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUsdPrice == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new MarketDialogAdrInfoBinding((LinearLayout) rootView, tvHkStockHkdPrice, tvHkStockUsdPrice,
                    tvHkdPrice, tvStockAdrChangeRate, tvStockAdrChangeRateDesc, tvUsaStockHkdPrice,
                    tvUsaStockUsdPrice, tvUsdPrice);
        }
        // If only tv_usd_price is missing, the seven earlier checks pass, id is left at
        // R.id.tv_usd_price, and the message ends in id/tv_usd_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
