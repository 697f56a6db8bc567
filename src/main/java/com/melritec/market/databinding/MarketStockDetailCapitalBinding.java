/*
 * Declares the capital layout's members as public final fields: background views, a circle chart
 * and a minutes chart, labels and values for inflow and outflow, titles, spaces, a guideline,
 * lines and two nested graph bindings. The concrete subclass passes them into the constructor in
 * parameter order and sets the text of the two flow labels. The static factories reach
 * ViewDataBinding's inflateInternal or bind with the capital layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;

public abstract class MarketStockDetailCapitalBinding extends ViewDataBinding {
    @NonNull
    public final View bgCircleChartView;
    @NonNull
    public final View bgGraphChartView;
    @NonNull
    public final View bgKLineChartView;
    /**
     * The subclass takes this from the view with id group_circle_chart.
     */
    @NonNull
    public final CircleChart circleChart;
    /**
     * A nested binding, not a view: reach the included graph's views through its own fields.
     */
    @NonNull
    public final StockCapitalHistoryGraphBinding historyGraphBinding;
    /**
     * Filled from the view with id group_k_Line_chart.
     */
    @NonNull
    public final MinutesChart minutesChart;
    /**
     * Also a nested binding, for the flow vertical graph include.
     */
    @NonNull
    public final StockCapitalFlowVertGraphBinding flowVertGraphBinding;
    @NonNull
    public final ImageView capitalTipsImage;
    @NonNull
    public final Guideline lineVertGuideline;
    @NonNull
    public final Space circleChartSpace;
    @NonNull
    public final Space graphChartSpace;
    @NonNull
    public final Space kLineChartSpace;
    @NonNull
    public final TextView capitalDirectionTitle;
    @NonNull
    public final TextView capitalHistoryTitle;
    @NonNull
    public final TextView capitalTitle;
    /**
     * Filled from tv_inflow; inflowLabel beside it holds the bound label text.
     */
    @NonNull
    public final TextView inflowValue;
    /**
     * Its text is rebuilt from resource strings on each full rebind, so text set on it directly is
     * replaced on the next full rebind.
     */
    @NonNull
    public final TextView inflowLabel;
    @NonNull
    public final TextView outflowValue;
    /**
     * Bound like inflowLabel, from the outflow and colon strings.
     */
    @NonNull
    public final TextView outflowLabel;
    @NonNull
    public final View lineView;
    @NonNull
    public final View lineOutView;

    /**
     * Parameters must match the subclass constructor's casts one for one; many share a type, so a
     * swap would still compile.
     */
    protected MarketStockDetailCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgCircleChartView, View bgGraphChartView, View bgKLineChartView, CircleChart circleChart, StockCapitalHistoryGraphBinding historyGraphBinding, MinutesChart minutesChart, StockCapitalFlowVertGraphBinding flowVertGraphBinding, ImageView capitalTipsImage, Guideline lineVertGuideline, Space circleChartSpace, Space graphChartSpace, Space kLineChartSpace, TextView capitalDirectionTitle, TextView capitalHistoryTitle, TextView capitalTitle, TextView inflowValue, TextView inflowLabel, TextView outflowValue, TextView outflowLabel, View lineView, View lineOutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCircleChartView = bgCircleChartView;
        this.bgGraphChartView = bgGraphChartView;
        this.bgKLineChartView = bgKLineChartView;
        this.circleChart = circleChart;
        this.historyGraphBinding = historyGraphBinding;
        this.minutesChart = minutesChart;
        this.flowVertGraphBinding = flowVertGraphBinding;
        this.capitalTipsImage = capitalTipsImage;
        this.lineVertGuideline = lineVertGuideline;
        this.circleChartSpace = circleChartSpace;
        this.graphChartSpace = graphChartSpace;
        this.kLineChartSpace = kLineChartSpace;
        this.capitalDirectionTitle = capitalDirectionTitle;
        this.capitalHistoryTitle = capitalHistoryTitle;
        this.capitalTitle = capitalTitle;
        this.inflowValue = inflowValue;
        this.inflowLabel = inflowLabel;
        this.outflowValue = outflowValue;
        this.outflowLabel = outflowLabel;
        this.lineView = lineView;
        this.lineOutView = lineOutView;
    }

    @NonNull
    public static MarketStockDetailCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketStockDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the capital layout into the concrete binding, with the cast coming from the
        // generic type argument.
        return ViewDataBinding.<MarketStockDetailCapitalBinding>inflateInternal(inflater, R.layout.market_stock_detail_capital, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout params.
        return ViewDataBinding.<MarketStockDetailCapitalBinding>inflateInternal(inflater, R.layout.market_stock_detail_capital, null, false, component);
    }

    public static MarketStockDetailCapitalBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketStockDetailCapitalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the capital layout.
        return (MarketStockDetailCapitalBinding)bind(component, view, R.layout.market_stock_detail_capital);
    }
}
