/*
 * Gives typed access to the stock filter picker layout, whose root is itself a RecyclerView.
 * inflate loads the layout and bind wraps it, so no child lookup can fail.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketFragmentStockFilterPickerBinding implements ViewBinding {

    /**
     * This field and recyclerView hold the same object, because the layout root is the list.
     */
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketFragmentStockFilterPickerBinding(@NonNull RecyclerView root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentStockFilterPickerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentStockFilterPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the RecyclerView root; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.market_fragment_stock_filter_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentStockFilterPickerBinding bind(@NonNull View rootView) {
        // Rejects a null view explicitly, even though the parameter is marked NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed; the root is cast directly and throws ClassCastException if it is
        // not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MarketFragmentStockFilterPickerBinding((RecyclerView) rootView, recyclerView);
    }
}
