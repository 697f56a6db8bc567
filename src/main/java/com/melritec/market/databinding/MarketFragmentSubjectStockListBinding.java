/*
 * Gives typed access to the subject stock list layout, which is a lone RecyclerView serving as its
 * own root. inflate passes the inflated view to bind, which casts it and stores it twice, as the
 * root and as recyclerView.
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

public final class MarketFragmentSubjectStockListBinding implements ViewBinding {

    /**
     * Refers to the same view as recyclerView.
     */
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketFragmentSubjectStockListBinding(@NonNull RecyclerView root,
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
    public static MarketFragmentSubjectStockListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentSubjectStockListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept unattached so the RecyclerView itself is returned; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.market_fragment_subject_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentSubjectStockListBinding bind(@NonNull View rootView) {
        // Null is rejected here with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the list, so it is cast rather than looked up; a different root type
        // throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MarketFragmentSubjectStockListBinding((RecyclerView) rootView, recyclerView);
    }
}
