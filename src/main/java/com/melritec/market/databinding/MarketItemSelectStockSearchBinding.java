/*
 * View-binding wrapper for the market_item_select_stock_search layout. inflate creates the layout,
 * and bind looks up its four required child views by id, returning an object that holds them
 * together with the ConstraintLayout root. bind checks the views in a fixed order and stops at the
 * first one that is absent, reporting its resource name in a NullPointerException.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemSelectStockSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView marketItemType;

    @NonNull
    public final TextView stockItemCounterId;

    @NonNull
    public final AppCompatTextView stockItemName;

    @NonNull
    public final TextView marketTip;

    /**
     * Private, so instances come only from bind, which has already checked that each view argument
     * is non-null.
     */
    private MarketItemSelectStockSearchBinding(@NonNull ConstraintLayout root,
                                               @NonNull TextView marketItemType,
                                               @NonNull TextView stockItemCounterId,
                                               @NonNull AppCompatTextView stockItemName,
                                               @NonNull TextView marketTip) {
        this.root = root;
        this.marketItemType = marketItemType;
        this.stockItemCounterId = stockItemCounterId;
        this.stockItemName = stockItemName;
        this.marketTip = marketTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketItemSelectStockSearchBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so when the labelled block is left early it
        // names the view that was missing.
        int id;
        // Each break missingId skips the return and lands on the error path; reaching the return
        // means all four views were found.
        missingId:
        {
            id = R.id.market_iv_market_item_type;
            TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketItemType == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_counter_id;
            TextView stockItemCounterId = ViewBindings.findChildViewById(rootView, id);
            if (stockItemCounterId == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_name;
            AppCompatTextView stockItemName = ViewBindings.findChildViewById(rootView, id);
            if (stockItemName == null) {
                break missingId;
            }

            id = R.id.tv_market_tip;
            TextView marketTip = ViewBindings.findChildViewById(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a ConstraintLayout; binding
            // any other root type throws ClassCastException.
            return new MarketItemSelectStockSearchBinding((ConstraintLayout) rootView, marketItemType,
                    stockItemCounterId, stockItemName, marketTip);
        }
        // getResourceName turns the numeric id into its full package:type/name form, which makes
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketItemSelectStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemSelectStockSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate, so parent only supplies layout params. The
        // view is added by hand below, which lets bind receive the inflated row instead of parent.
        View root = inflater.inflate(R.layout.market_item_select_stock_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
