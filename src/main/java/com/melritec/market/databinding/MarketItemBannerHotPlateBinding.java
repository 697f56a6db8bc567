/*
 * Binds the market_item_banner_hot_plate layout: a card-style linear root holding a minutes chart,
 * a RecyclerView and four text views. The one-argument inflate forwards to the three-argument one,
 * which inflates, attaches when asked and hands the root to bind. bind looks up the six children
 * in id-name order and throws NullPointerException naming the first one absent. Only when all six
 * exist is the root cast and the binding built.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MarketItemBannerHotPlateBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root of another type fails with ClassCastException
     * after the lookups.
     */
    @NonNull
    private final CardLinearLayout rootView;

    /**
     * Resolved from id chart_item.
     */
    @NonNull
    public final MinutesChartView chartView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView news;

    /**
     * Resolved from id recycler_view_tag.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from id tv_stock_rate.
     */
    @NonNull
    public final TextView stockRate;

    private MarketItemBannerHotPlateBinding(@NonNull CardLinearLayout rootView,
            @NonNull MinutesChartView chartView, @NonNull TextView description, @NonNull TextView name,
            @NonNull TextView news, @NonNull RecyclerView recyclerView, @NonNull TextView stockRate) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.description = description;
        this.name = name;
        this.news = news;
        this.recyclerView = recyclerView;
        this.stockRate = stockRate;
    }

    @Override
    @NonNull
    public CardLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBannerHotPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBannerHotPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches, and it throws
        // NullPointerException if attachToParent is true with no parent.
        View root = inflater.inflate(R.layout.market_item_banner_hot_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBannerHotPlateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Example: if chart_item and recycler_view_tag resolve but tv_description does not, the
        // break leaves id at R.id.tv_description, and the four remaining lookups are skipped.
        missingId: {
            id = R.id.chart_item;
            MinutesChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.recycler_view_tag;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_news;
            TextView news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.tv_stock_rate;
            TextView stockRate = ViewBindings.findChildViewById(rootView, id);
            if (stockRate == null) {
                break missingId;
            }

            // Argument order here follows the constructor, not the lookup order above.
            return new MarketItemBannerHotPlateBinding((CardLinearLayout) rootView, chartView,
                    description, name, news, recyclerView, stockRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a layout without the
        // id, so handlers that catch by type need to expect it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
