/*
 * Gives typed access to five text views of the fragment_income_head_inner layout, which is
 * inflated directly into a caller's parent instead of under its own root. inflate attaches the
 * layout to the parent and binds the parent; bind finds each child by id and builds the binding
 * only once all five exist, otherwise it throws naming the first absent one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class FragmentIncomeHeadInnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvAssets;

    @NonNull
    public final TextView tvAssetsEmpty;

    @NonNull
    public final TextView tvEquity;

    @NonNull
    public final TextView tvEquityEmpty;

    @NonNull
    public final TextView tvLiabilities;

    private FragmentIncomeHeadInnerBinding(@NonNull View rootView, @NonNull TextView tvAssets,
            @NonNull TextView tvAssetsEmpty, @NonNull TextView tvEquity,
            @NonNull TextView tvEquityEmpty, @NonNull TextView tvLiabilities) {
        this.rootView = rootView;
        this.tvAssets = tvAssets;
        this.tvAssetsEmpty = tvAssetsEmpty;
        this.tvEquity = tvEquity;
        this.tvEquityEmpty = tvEquityEmpty;
        this.tvLiabilities = tvLiabilities;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent cannot be null: the views are added to it and it becomes the binding's root.
     */
    @NonNull
    public static FragmentIncomeHeadInnerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so bind below searches parent's subtree.
        inflater.inflate(R.layout.fragment_income_head_inner, parent);
        return bind(parent);
    }

    @NonNull
    public static FragmentIncomeHeadInnerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups run in the order assets, assets empty, equity, equity empty, liabilities; if
        // tv_assets_empty is the first one missing, id still holds that id when control leaves the
        // block.
        missingId: {
            id = R.id.tv_assets;
            TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
            if (tvAssets == null) {
                break missingId;
            }

            id = R.id.tv_assets_empty;
            TextView tvAssetsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetsEmpty == null) {
                break missingId;
            }

            id = R.id.tv_equity;
            TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity == null) {
                break missingId;
            }

            id = R.id.tv_equity_empty;
            TextView tvEquityEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityEmpty == null) {
                break missingId;
            }

            id = R.id.tv_liabilities;
            TextView tvLiabilities = ViewBindings.findChildViewById(rootView, id);
            if (tvLiabilities == null) {
                break missingId;
            }

            return new FragmentIncomeHeadInnerBinding(rootView, tvAssets, tvAssetsEmpty, tvEquity, tvEquityEmpty, tvLiabilities);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
