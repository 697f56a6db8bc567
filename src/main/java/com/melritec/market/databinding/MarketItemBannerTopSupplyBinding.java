/*
 * Binds the market_item_banner_top_supply layout: a LinearLayout root holding a minutes chart, a
 * RecyclerView and four text views. inflate builds the layout, attaches it when asked and
 * delegates to bind. bind finds each child by id in id-name order, throws NullPointerException
 * naming the first id it cannot find, and only then casts the root and builds the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public final class MarketItemBannerTopSupplyBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a LinearLayout throws
     * ClassCastException after the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id chart_item.
     */
    @NonNull
    public final MinutesChartView chartView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView industry;

    @NonNull
    public final TextView name;

    /**
     * Resolved from id recycler_view_custom.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from id tv_supply_sort.
     */
    @NonNull
    public final TextView supplySort;

    private MarketItemBannerTopSupplyBinding(@NonNull LinearLayout rootView,
            @NonNull MinutesChartView chartView, @NonNull TextView description, @NonNull TextView industry,
            @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView supplySort) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.description = description;
        this.industry = industry;
        this.name = name;
        this.recyclerView = recyclerView;
        this.supplySort = supplySort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBannerTopSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBannerTopSupplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the attach is done by addView below. That
        // call throws NullPointerException when attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.market_item_banner_top_supply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBannerTopSupplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Example: with chart_item, recycler_view_custom and tv_description present but
        // tv_industry missing, the break leaves id at R.id.tv_industry, and tv_name and
        // tv_supply_sort are never looked up.
        missingId: {
            id = R.id.chart_item;
            MinutesChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.recycler_view_custom;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_industry;
            TextView industry = ViewBindings.findChildViewById(rootView, id);
            if (industry == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_supply_sort;
            TextView supplySort = ViewBindings.findChildViewById(rootView, id);
            if (supplySort == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order.
            return new MarketItemBannerTopSupplyBinding((LinearLayout) rootView, chartView,
                    description, industry, name, recyclerView, supplySort);
        }
        // Only the first missing view is named, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
