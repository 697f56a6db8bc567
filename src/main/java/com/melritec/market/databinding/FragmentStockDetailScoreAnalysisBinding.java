/*
 * Declares the score-analysis fragment binding. It holds eleven final references. Two are included
 * layout bindings: the style-score header and the stock-score block. The rest are views, such as
 * the bar chart, the summary and learn-more widgets, the recycler view, the policy text and three
 * season text views. It declares no bindable variables. The static factories pass the
 * fragment_stock_detail_score_analysis layout to inflateInternal or bind and cast the result to
 * this type. When no binding component is given, the default component is used.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStockDetailScoreAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final com.melritec.common.uiLib.chart.graph.BarGraphChart barChart;
    @NonNull
    public final ItemStockDetailStyleScoreHeaderBinding styleScoreHeader;
    @NonNull
    public final IncludeLayoutStockScoreBinding layoutStockScore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView scoreCompareSummary;
    @NonNull
    public final com.melritec.market.mvp.ui.widget.StockDetailLearnMoreView learnMoreView;
    @NonNull
    public final TextView stockDetailPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seasonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seasonHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seasonTime;

    /**
     * Fields are assigned in parameter order, so callers must pass the views in exactly this
     * sequence. Swapping two same-typed arguments, such as the three AppCompatTextViews, still
     * compiles but binds the wrong view to each field.
     */
    protected FragmentStockDetailScoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melritec.common.uiLib.chart.graph.BarGraphChart barChart
        , ItemStockDetailStyleScoreHeaderBinding styleScoreHeader
        , IncludeLayoutStockScoreBinding layoutStockScore
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout
        , com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView scoreCompareSummary
        , com.melritec.market.mvp.ui.widget.StockDetailLearnMoreView learnMoreView
        , TextView stockDetailPolicy
        , androidx.appcompat.widget.AppCompatTextView seasonText
        , androidx.appcompat.widget.AppCompatTextView seasonHistory
        , androidx.appcompat.widget.AppCompatTextView seasonTime
    ) {
        // _localFieldCount sets how many observed local fields the base class tracks for the
        // included bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.styleScoreHeader = styleScoreHeader;
        this.layoutStockScore = layoutStockScore;
        this.recyclerView = recyclerView;
        this.scrollerLayout = scrollerLayout;
        this.scoreCompareSummary = scoreCompareSummary;
        this.learnMoreView = learnMoreView;
        this.stockDetailPolicy = stockDetailPolicy;
        this.seasonText = seasonText;
        this.seasonHistory = seasonHistory;
        this.seasonTime = seasonTime;
    }

    @NonNull
    public static FragmentStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockDetailScoreAnalysisBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_score_analysis, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockDetailScoreAnalysisBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_score_analysis, null, false, bindingComponent);
    }
    /**
     * Binds an existing root view of this layout, using the default component.
     */
    public static FragmentStockDetailScoreAnalysisBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockDetailScoreAnalysisBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of the score-analysis layout.
        return (FragmentStockDetailScoreAnalysisBinding)bind(bindingComponent, view, com.melritec.market.R.layout.fragment_stock_detail_score_analysis);
    }
}
