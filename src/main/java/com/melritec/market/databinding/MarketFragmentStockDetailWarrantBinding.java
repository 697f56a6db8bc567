/*
 * Gives typed access to the warrant layout: an empty-state text view and a warrant list under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind finds both
 * children by id, or throws with the resource name of the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.warrant.WarrantListView;

public final class MarketFragmentStockDetailWarrantBinding implements ViewBinding {

    /**
     * This is the layout root that getRoot returns; bind guarantees it is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final WarrantListView warrantListView;

    /**
     * Private, so instances come only from bind once both lookups have succeeded.
     */
    private MarketFragmentStockDetailWarrantBinding(@NonNull ConstraintLayout root,
            @NonNull TextView tvEmpty,
            @NonNull WarrantListView warrantListView) {
        this.root = root;
        this.tvEmpty = tvEmpty;
        this.warrantListView = warrantListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentStockDetailWarrantBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentStockDetailWarrantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout root, which bind needs; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.market_fragment_stock_detail_warrant, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentStockDetailWarrantBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the error after a break names the missing
        // view.
        int id;
        // Both lookups must succeed to reach the return. Any miss breaks to the throw, and
        // tv_empty is checked before warrant_list_view.
        missingId:
        {
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.warrant_list_view;
            WarrantListView warrantListView = ViewBindings.findChildViewById(rootView, id);
            if (warrantListView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new MarketFragmentStockDetailWarrantBinding((ConstraintLayout) rootView, tvEmpty,
                    warrantListView);
        }
        // Converts the id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
