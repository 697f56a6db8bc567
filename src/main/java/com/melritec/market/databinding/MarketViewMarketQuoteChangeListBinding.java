/*
 * Binds the single RecyclerView of the market_view_market_quote_change_list layout after that
 * layout is inflated straight into a given parent. inflate attaches the content to the parent, and
 * bind then takes the parent as the root, so getRoot returns the container the caller supplied.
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

public final class MarketViewMarketQuoteChangeListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recycleView;

    private MarketViewMarketQuoteChangeListBinding(@NonNull View rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewMarketQuoteChangeListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's content is added under parent, which then serves as the binding root.
        inflater.inflate(R.layout.market_view_market_quote_change_list, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewMarketQuoteChangeListBinding bind(@NonNull View rootView) {
        int id = R.id.recycle_view;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        // With only one view to check, the failure is raised inline instead of through a labelled
        // block, and the message carries the resource name of recycle_view.
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new MarketViewMarketQuoteChangeListBinding(rootView, recycleView);
    }
}
