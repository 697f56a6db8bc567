/*
 * Plain view binding for the global premium item. The layout's root is itself a StockListItemView,
 * so the root and stockItemView fields hold the same view.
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

public final class MarketItemGlobalPremiumBinding implements ViewBinding {
    @NonNull
    private final StockListItemView rootView;
    @NonNull
    public final StockListItemView stockItemView;

    @NonNull
    public static MarketItemGlobalPremiumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemGlobalPremiumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, then adds the view to viewGroup only when z is true. In that
        // case viewGroup must be non-null, or addView throws NullPointerException.
        View sv = layoutInflater.inflate(R.layout.market_item_global_premium, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemGlobalPremiumBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast throws ClassCastException if the view passed in is not a StockListItemView.
            // A null view skips this branch and reaches the explicit throw below.
            StockListItemView stockItemView = (StockListItemView) view;
            return new MarketItemGlobalPremiumBinding(stockItemView, stockItemView);
        }
        throw new NullPointerException("rootView");
    }

    private MarketItemGlobalPremiumBinding(@NonNull StockListItemView rootView, @NonNull StockListItemView stockItemView) {
        this.rootView = rootView;
        this.stockItemView = stockItemView;
    }

    @Override
    @NonNull
    public StockListItemView getRoot() {
        return this.rootView;
    }
}
