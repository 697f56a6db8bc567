/*
 * Wraps the market_item_constituent_stock layout, whose root is itself the only bound view. bind
 * checks rootView for null, casts it to StockListItemView and stores that one object as both
 * rootView and stockItem. inflate builds the tree and delegates to bind.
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

public final class MarketItemConstituentStockBinding implements ViewBinding {
    @NonNull
    private final StockListItemView rootView;

    @NonNull
    public final StockListItemView stockItem;

    private MarketItemConstituentStockBinding(@NonNull StockListItemView rootView,
                                              @NonNull StockListItemView stockItem) {
        this.rootView = rootView;
        this.stockItem = stockItem;
    }

    @Override
    @NonNull
    public StockListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemConstituentStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemConstituentStockBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_item_constituent_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemConstituentStockBinding bind(@NonNull View rootView) {
        // Without this check the casts below would accept null and build a binding whose fields
        // are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // stockItem and getRoot return the same instance; a root that is not a StockListItemView
        // throws ClassCastException here.
        StockListItemView stockItem = (StockListItemView) rootView;

        return new MarketItemConstituentStockBinding((StockListItemView) rootView, stockItem);
    }
}
