/*
 * Gives callers typed access to the views of the profit pie layout: a pie chart, a profit list, a
 * segment control, two text views and a colour view. Every static bind and inflate form ends in
 * the base binding's bind or inflateInternal with this layout's id, and the result is cast to this
 * type. The forms without a component pass DataBindingUtil's default component. The constructor
 * fills each view field once, and the fields are final, so they never change afterwards.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_view_profit_pie: the views its callers use.
 */
public abstract class WealthViewProfitPieBinding extends ViewDataBinding {
    @NonNull
    public final View layoutNegative;
    @NonNull
    public final com.melritec.common.uiLib.chart.circle.CircleChart pieChart;
    @NonNull
    public final RecyclerView rvProfit;
    @NonNull
    public final global.longbridge.libpierui.segment.SegmentedControlView segmentView;
    @NonNull
    public final TextView tvNegativePercent;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final com.melritec.android.mdwealth.export.view.WealthCircleView viewNegativeColor;

    /**
     * Subclasses hand over views already found in the inflated tree. _localFieldCount is the
     * number of observable fields the base tracks; the implementation below passes 0.
     */
    protected WealthViewProfitPieBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutNegative, com.melritec.common.uiLib.chart.circle.CircleChart pieChart, RecyclerView rvProfit, global.longbridge.libpierui.segment.SegmentedControlView segmentView, TextView tvNegativePercent, TextView tvUpdateTime, com.melritec.android.mdwealth.export.view.WealthCircleView viewNegativeColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNegative = layoutNegative;
        this.pieChart = pieChart;
        this.rvProfit = rvProfit;
        this.segmentView = segmentView;
        this.tvNegativePercent = tvNegativePercent;
        this.tvUpdateTime = tvUpdateTime;
        this.viewNegativeColor = viewNegativeColor;
    }

    /**
     * Wraps a view already inflated from this layout, using whatever default component is set on
     * DataBindingUtil.
     */
    public static WealthViewProfitPieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthViewProfitPieBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast narrows the result
        // to this type.
        return (WealthViewProfitPieBinding)bind(component, view, R.layout.wealth_view_profit_pie);
    }

    /** Inflates the layout into parent and attaches it there (the views that host it call this form). */
    @NonNull
    public static WealthViewProfitPieBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static WealthViewProfitPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewProfitPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate form ends here or in the parentless form below; both pass this layout's
        // id.
        return (WealthViewProfitPieBinding)inflateInternal(inflater, R.layout.wealth_view_profit_pie, root, attachToRoot, component);
    }

    @NonNull
    public static WealthViewProfitPieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewProfitPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view gets no layout parameters from one, and the caller must
        // attach it.
        return (WealthViewProfitPieBinding)inflateInternal(inflater, R.layout.wealth_view_profit_pie, (ViewGroup)null, false, component);
    }
}
