/*
 * Binds the order_choose_klin_fg layout, a RelativeLayout root holding a Chart, an
 * OrderChooseKLineLayout and a ProgressBar. Both inflate methods pass the inflated view to bind.
 * bind looks up the three children in a fixed order and stops at the first one missing, then
 * throws an exception that names its resource. A binding is therefore only returned when all three
 * views exist.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.chart.Chart;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;

public final class OrderChooseKlinFgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Chart candleChart;

    @NonNull
    public final OrderChooseKLineLayout chartLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    private OrderChooseKlinFgBinding(@NonNull RelativeLayout root, @NonNull Chart candleChart,
            @NonNull OrderChooseKLineLayout chartLayout, @NonNull ProgressBar loadingProgress) {
        this.root = root;
        this.candleChart = candleChart;
        this.chartLayout = chartLayout;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderChooseKlinFgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderChooseKlinFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.order_choose_klin_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderChooseKlinFgBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in a fixed order (candle_chart, then chart_layout, then loading_progress), so
        // when two are missing only the earlier one is reported.
        missingId: {
            id = R.id.candle_chart;
            Chart candleChart = ViewBindings.findChildViewById(rootView, id);
            if (candleChart == null) {
                break missingId;
            }

            id = R.id.chart_layout;
            OrderChooseKLineLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new OrderChooseKlinFgBinding((RelativeLayout) rootView, candleChart, chartLayout,
                    loadingProgress);
        }
        // id still holds the last id tried, which is the missing one, so its resource name tells
        // exactly which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
