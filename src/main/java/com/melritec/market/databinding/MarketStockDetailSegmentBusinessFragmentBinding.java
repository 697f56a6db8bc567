/*
 * Binding base for the market_stock_detail_segment_business_fragment layout, exposing twenty-six
 * views as public final fields. These include two CombinedChart instances, a RecyclerView with its
 * surrounding LinearLayout rows, a DoubleSlideSeekBar, two FinancialTimeChoseView pickers and a
 * run of TextView labels. The protected constructor copies each view argument into its field. The
 * static inflate and bind overloads all load or attach the same layout id through ViewDataBinding
 * and cast the result to this type, so callers reach every view through these fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.android.libui.seekbar.DoubleSlideSeekBar;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;

public abstract class MarketStockDetailSegmentBusinessFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CombinedChart chartPercentView;
    @NonNull
    public final CombinedChart chartView;
    @NonNull
    public final CapsuleMenuView capsuleMenuView;
    @NonNull
    public final DataEmptyView dataEmptyView;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so showing or
     * hiding it changes all of them together.
     */
    @NonNull
    public final Group yoyGroup;
    @NonNull
    public final ImageView dateLeftIcon;
    @NonNull
    public final ImageView dateRightIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout recyclerLayout;
    /**
     * Also the layout's root view; the subclass fills it from slot 0 and clears its tag after
     * construction.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout recyclerTitleLayout;
    @NonNull
    public final DoubleSlideSeekBar seekBar;
    @NonNull
    public final FinancialTimeChoseView cateChoose;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final FinancialTimeChoseView reportChoose;
    @NonNull
    public final TextView revenueText;
    @NonNull
    public final TextView revenuePercentText;
    @NonNull
    public final TextView rptDateText;
    @NonNull
    public final TextView selectDateText;
    @NonNull
    public final TextView startEndDateText;
    @NonNull
    public final TextView tabHeadYoyText;
    @NonNull
    public final TextView yoyText;
    @NonNull
    public final View dateLeftView;
    @NonNull
    public final View dateRightView;
    @NonNull
    public final View lineView;

    /**
     * Arguments are positional and come in runs of one type: seven TextView in a row near the end,
     * then three View. A swapped pair still compiles, so the subclass must pass them in exactly
     * this order.
     */
    protected MarketStockDetailSegmentBusinessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CombinedChart chartPercentView, CombinedChart chartView, CapsuleMenuView capsuleMenuView, DataEmptyView dataEmptyView, Group yoyGroup, ImageView dateLeftIcon, ImageView dateRightIcon, LinearLayout contentLayout, LinearLayout recyclerLayout, LinearLayout rootLayout, RecyclerView recyclerView, LinearLayout recyclerTitleLayout, DoubleSlideSeekBar seekBar, FinancialTimeChoseView cateChoose, TextView currencyText, FinancialTimeChoseView reportChoose, TextView revenueText, TextView revenuePercentText, TextView rptDateText, TextView selectDateText, TextView startEndDateText, TextView tabHeadYoyText, TextView yoyText, View dateLeftView, View dateRightView, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartPercentView = chartPercentView;
        this.chartView = chartView;
        this.capsuleMenuView = capsuleMenuView;
        this.dataEmptyView = dataEmptyView;
        this.yoyGroup = yoyGroup;
        this.dateLeftIcon = dateLeftIcon;
        this.dateRightIcon = dateRightIcon;
        this.contentLayout = contentLayout;
        this.recyclerLayout = recyclerLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.recyclerTitleLayout = recyclerTitleLayout;
        this.seekBar = seekBar;
        this.cateChoose = cateChoose;
        this.currencyText = currencyText;
        this.reportChoose = reportChoose;
        this.revenueText = revenueText;
        this.revenuePercentText = revenuePercentText;
        this.rptDateText = rptDateText;
        this.selectDateText = selectDateText;
        this.startEndDateText = startEndDateText;
        this.tabHeadYoyText = tabHeadYoyText;
        this.yoyText = yoyText;
        this.dateLeftView = dateLeftView;
        this.dateRightView = dateRightView;
        this.lineView = lineView;
    }

    @NonNull
    public static MarketStockDetailSegmentBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating again.
     */
    public static MarketStockDetailSegmentBusinessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the two-argument one below are the only two inflate paths that carry
        // the layout id, so a layout change must keep them in step.
        return (MarketStockDetailSegmentBusinessFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_business_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static MarketStockDetailSegmentBusinessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketStockDetailSegmentBusinessFragmentBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_detail_segment_business_fragment);
    }

    @NonNull
    public static MarketStockDetailSegmentBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketStockDetailSegmentBusinessFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_business_fragment, null, false, component);
    }
}
