/*
 * Gives typed access to the stock rank list layout, whose entire content is one RecyclerView at
 * the root. inflate loads the layout and bind casts the root, exposing it both as getRoot and as
 * recyclerView.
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

public final class MarketFragmentStockRankListBinding implements ViewBinding {

    /**
     * The same object as recyclerView, typed as the root.
     */
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketFragmentStockRankListBinding(@NonNull RecyclerView root,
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
    public static MarketFragmentStockRankListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentStockRankListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the list is returned rather than the parent. When attaching,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.market_fragment_stock_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentStockRankListBinding bind(@NonNull View rootView) {
        // An explicit null check, because a null would otherwise pass the cast and end up in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MarketFragmentStockRankListBinding((RecyclerView) rootView, recyclerView);
    }
}
