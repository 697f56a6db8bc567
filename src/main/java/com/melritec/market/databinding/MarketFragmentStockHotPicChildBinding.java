/*
 * Gives typed access to the hot picture child layout, which consists of a single RecyclerView at
 * its root. bind casts that root and stores it under both getRoot and recyclerView, so the only
 * failures are a null or wrongly typed view.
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

public final class MarketFragmentStockHotPicChildBinding implements ViewBinding {

    /**
     * Holds the same instance as recyclerView.
     */
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketFragmentStockHotPicChildBinding(@NonNull RecyclerView root,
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
    public static MarketFragmentStockHotPicChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut that uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentStockHotPicChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so that this returns the list itself. It is added to
        // parent only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.market_fragment_stock_hot_pic_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentStockHotPicChildBinding bind(@NonNull View rootView) {
        // Fails fast on null instead of letting the cast below pass it through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A cast replaces the child lookup, because the list is the root view.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MarketFragmentStockHotPicChildBinding((RecyclerView) rootView, recyclerView);
    }
}
