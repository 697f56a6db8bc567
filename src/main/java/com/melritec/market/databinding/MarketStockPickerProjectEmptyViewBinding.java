/*
 * Wraps the stock picker project empty view, whose whole layout is a single DrawableCenterTextView
 * used as the root. inflate builds it and hands it to bind. bind only checks for null and casts,
 * since there are no child views to look up.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.market.R;

public final class MarketStockPickerProjectEmptyViewBinding implements ViewBinding {
    @NonNull
    private final DrawableCenterTextView rootView;

    /**
     * Only the root is kept; there are no child fields.
     */
    private MarketStockPickerProjectEmptyViewBinding(@NonNull DrawableCenterTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DrawableCenterTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStockPickerProjectEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStockPickerProjectEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.market_stock_picker_project_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStockPickerProjectEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a DrawableCenterTextView.
        return new MarketStockPickerProjectEmptyViewBinding((DrawableCenterTextView) rootView);
    }
}
