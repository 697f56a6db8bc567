/*
 * Binds a layout inflated directly into its parent whose only required child is a RecyclerView.
 * inflate adds the layout's contents to the parent and then binds that parent, so the returned
 * binding's root is the caller's container.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewFictitousAssetsListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketViewFictitousAssetsListBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewFictitousAssetsListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Without a parent there is nothing to inflate into, so null is refused up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.market_view_fictitous_assets_list, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewFictitousAssetsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The field is looked up under R.id.recyclerview. The id is stored first so the error
            // below can name it if the view is absent.
            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MarketViewFictitousAssetsListBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
