/*
 * Wraps the filter empty-view layout, whose root RelativeLayout is its only referenced view.
 * inflate builds the view and passes it to bind. bind casts the root and stores it twice, once as
 * the root and once as the layout field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketStockFilterEmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; no child lookups are made.
     */
    @NonNull
    public final RelativeLayout layout;

    private MarketStockFilterEmptyViewBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStockFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStockFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.market_stock_filter_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStockFilterEmptyViewBinding bind(@NonNull View rootView) {
        // Explicit check, because there is no id lookup that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new MarketStockFilterEmptyViewBinding((RelativeLayout) rootView, layout);
    }
}
