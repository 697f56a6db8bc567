/*
 * Gives typed access to the fifteen identified views of the recent-report screen and creates the
 * binding by binding or inflating the screen layout. The views are a title bar, an empty-state
 * view, a period chooser, currency and title texts, left and right arrows, a horizontal scroller
 * with its data row, two plain texts, a recycler list, a divider and a constraint group. Every
 * overload ends in the data binding library with this layout's id, and those without a component
 * use the library's default. The library's concrete subclass supplies the views.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public abstract class MarketFinancialRencentReportActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final DataEmptyView3 dataEmptyView;
    /**
     * A constraint Group applies its visibility to every view it references, so showing or hiding
     * groupTop changes all of them together.
     */
    @NonNull
    public final Group groupTop;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llData;
    /**
     * llRoot is a child layout taken from its own slot, not the binding's root view. The actual
     * root is a separate LinearLayout reached through getRoot().
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rlView;
    @NonNull
    public final LBHorizontalScrollView slData;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final FinancialTimeChoseViewNew tvPeriod;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, from customTitleBar to tvTitle. A subclass must
     * pass the views in this exact order, because the types alone would not catch a swap among the
     * several TextViews.
     */
    protected MarketFinancialRencentReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, DataEmptyView3 dataEmptyView, Group groupTop, ImageView ivLeft, ImageView ivRight, LinearLayout llData, LinearLayout llRoot, RecyclerView rlView, LBHorizontalScrollView slData, View topDivider, TextView tv1, TextView tv2, TextView tvCurrency, FinancialTimeChoseViewNew tvPeriod, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.dataEmptyView = dataEmptyView;
        this.groupTop = groupTop;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llData = llData;
        this.llRoot = llRoot;
        this.rlView = rlView;
        this.slData = slData;
        this.topDivider = topDivider;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCurrency = tvCurrency;
        this.tvPeriod = tvPeriod;
        this.tvTitle = tvTitle;
    }

    public static MarketFinancialRencentReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFinancialRencentReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketFinancialRencentReportActivityBinding) bind(component, view, R.layout.market_financial_rencent_report_activity);
    }

    @NonNull
    public static MarketFinancialRencentReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRencentReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflate: without a parent, the root gets no layout params from one and is not
        // attached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MarketFinancialRencentReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRencentReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketFinancialRencentReportActivityBinding) inflateInternal(inflater, R.layout.market_financial_rencent_report_activity, root, attachToRoot, component);
    }
}
