/*
 * Wraps one filter result row whose root view is a StockListItemView. bind casts the root and
 * keeps it both as the root and as the item field, so callers reach the row widget directly. Both
 * inflate overloads end in bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public final class MarketStockFilterResultItemBinding implements ViewBinding {
    @NonNull
    private final StockListItemView rootView;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final StockListItemView item;

    private MarketStockFilterResultItemBinding(@NonNull StockListItemView rootView,
                                               @NonNull StockListItemView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public StockListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStockFilterResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStockFilterResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; it is attached only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.market_stock_filter_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStockFilterResultItemBinding bind(@NonNull View rootView) {
        // Guards against a null root, since there are no child lookups to fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the row root is any other view type.
        StockListItemView item = (StockListItemView) rootView;
        return new MarketStockFilterResultItemBinding((StockListItemView) rootView, item);
    }
}
