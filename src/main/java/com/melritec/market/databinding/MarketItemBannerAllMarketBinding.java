/*
 * Holds typed references to the views of the market_item_banner_all_market layout: a minutes
 * chart, three index item views and two text views under a LinearLayout root. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or they call bind on
 * a view they inflated themselves. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketAllIndexItemView;

public final class MarketItemBannerAllMarketBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root of any other type fails with ClassCastException,
     * after all six lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id chart_item, not from an id matching this field's name.
     */
    @NonNull
    public final MinutesChartView chartView;

    @NonNull
    public final MarketAllIndexItemView indexView1;

    @NonNull
    public final MarketAllIndexItemView indexView2;

    @NonNull
    public final MarketAllIndexItemView indexView3;

    @NonNull
    public final TextView marketName;

    @NonNull
    public final TextView marketStatus;

    private MarketItemBannerAllMarketBinding(@NonNull LinearLayout rootView,
            @NonNull MinutesChartView chartView, @NonNull MarketAllIndexItemView indexView1,
            @NonNull MarketAllIndexItemView indexView2, @NonNull MarketAllIndexItemView indexView3,
            @NonNull TextView marketName, @NonNull TextView marketStatus) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.indexView1 = indexView1;
        this.indexView2 = indexView2;
        this.indexView3 = indexView3;
        this.marketName = marketName;
        this.marketStatus = marketStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBannerAllMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBannerAllMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.market_item_banner_all_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBannerAllMarketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in id-name order, and id is set before each one so that a break leaves it on
        // the view that was not found. Example: if chart_item and index_view1 resolve but
        // index_view2 does not, id stays R.id.index_view2 and the message names that resource.
        missingId: {
            id = R.id.chart_item;
            MinutesChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.index_view1;
            MarketAllIndexItemView indexView1 = ViewBindings.findChildViewById(rootView, id);
            if (indexView1 == null) {
                break missingId;
            }

            id = R.id.index_view2;
            MarketAllIndexItemView indexView2 = ViewBindings.findChildViewById(rootView, id);
            if (indexView2 == null) {
                break missingId;
            }

            id = R.id.index_view3;
            MarketAllIndexItemView indexView3 = ViewBindings.findChildViewById(rootView, id);
            if (indexView3 == null) {
                break missingId;
            }

            id = R.id.tv_market_name;
            TextView marketName = ViewBindings.findChildViewById(rootView, id);
            if (marketName == null) {
                break missingId;
            }

            id = R.id.tv_market_status;
            TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
            if (marketStatus == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new MarketItemBannerAllMarketBinding((LinearLayout) rootView, chartView,
                    indexView1, indexView2, indexView3, marketName, marketStatus);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
