/*
 * Binds the market_layout_topic_stock_large layout, which is inflated straight into a parent
 * supplied by the caller, and exposes a MinutesChartView and four TextViews for stock code, name,
 * price and rate. inflate attaches the layout to parent and then binds parent, so the binding's
 * root is that parent and every child lookup searches under it. bind checks the chart first and
 * then the four TextViews in a fixed order, and the first one that is absent ends the search with
 * a NullPointerException naming its resource. All fields are final and set only in the private
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public final class MarketLayoutTopicStockLargeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MinutesChartView chartItem;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvStockPrice;

    @NonNull
    public final TextView tvStockRate;

    private MarketLayoutTopicStockLargeBinding(@NonNull View rootView,
            @NonNull MinutesChartView chartItem,
            @NonNull TextView tvStockCode,
            @NonNull TextView tvStockName,
            @NonNull TextView tvStockPrice, @NonNull TextView tvStockRate) {
        this.rootView = rootView;
        this.chartItem = chartItem;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
        this.tvStockPrice = tvStockPrice;
        this.tvStockRate = tvStockRate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutTopicStockLargeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not reject null at runtime, so a null parent is stopped here with
        // the message "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching through the two-argument inflate and then binding parent means getRoot returns
        // the caller's parent, not a separate inflated view.
        inflater.inflate(R.layout.market_layout_topic_stock_large, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketLayoutTopicStockLargeBinding bind(@NonNull View rootView) {
        // Any view that is not found breaks out to the error below, which names its id.
        int id;
        missingId:
        {
            // The chart is looked up first, so if it is absent none of the four TextViews is
            // searched for.
            id = R.id.chart_item;
            MinutesChartView chartItem = ViewBindings.findChildViewById(rootView, id);
            if (chartItem == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_stock_price;
            TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }

            id = R.id.tv_stock_rate;
            TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
            if (tvStockRate == null) {
                break missingId;
            }

            // rootView is kept without a cast, so bind accepts a root of any View type as long as
            // all five children are found under it.
            return new MarketLayoutTopicStockLargeBinding(rootView, chartItem, tvStockCode, tvStockName,
                    tvStockPrice, tvStockRate);
        }
        // id is the id that failed; for example, a missing tv_stock_name produces a message naming
        // it, and the price and rate lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
