/*
 * Wraps a layout whose views are inflated straight into a given parent. inflate adds the layout's
 * children to that parent and then binds the parent itself. bind looks up the chart and the two
 * text views under the root and fails on the first one it does not find.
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
import com.melritec.market.mvp.ui.widget.fundamentals.BubbleChartView;

public final class MarketViewEarningsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BubbleChartView bubbleChartView;

    @NonNull
    public final TextView tvNotAvailableExpect;

    @NonNull
    public final TextView tvUnit;

    private MarketViewEarningsBinding(@NonNull View rootView,
            @NonNull BubbleChartView bubbleChartView, @NonNull TextView tvNotAvailableExpect,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.bubbleChartView = bubbleChartView;
        this.tvNotAvailableExpect = tvNotAvailableExpect;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated into parent itself, so a null parent cannot work and is rejected
        // at once with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.market_view_earnings, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewEarningsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup stores its id before searching, so when a break leaves the block, id names
        // the missing view. For example, if only tv_unit is absent, the message ends with its
        // resource name; when several views are missing, the first one checked is reported.
        missingId: {
            id = R.id.bubble_chart_view;
            BubbleChartView bubbleChartView = ViewBindings.findChildViewById(rootView, id);
            if (bubbleChartView == null) {
                break missingId;
            }

            id = R.id.tv_not_available_expect;
            TextView tvNotAvailableExpect = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailableExpect == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new MarketViewEarningsBinding(rootView, bubbleChartView, tvNotAvailableExpect,
                    tvUnit);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
