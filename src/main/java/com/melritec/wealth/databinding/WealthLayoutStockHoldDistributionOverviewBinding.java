package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_layout_stock_hold_distribution_overview: the views its callers use.
 */
public abstract class WealthLayoutStockHoldDistributionOverviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivHoldShare;
    @NonNull
    public final TextView tvCashValue;
    @NonNull
    public final WealthBlurNumberTextView tvCollapsePl;
    @NonNull
    public final TextView tvIncomeLabel;
    @NonNull
    public final TextView tvIncomeTitle;
    @NonNull
    public final WealthBlurNumberTextView tvIncomeValue;
    @NonNull
    public final TextView tvMarketName;
    @NonNull
    public final TextView tvMarketValue;
    @NonNull
    public final TextView tvTodayIncomeTitle;
    @NonNull
    public final WealthBlurNumberTextView tvTodayIncomeValue;

    protected WealthLayoutStockHoldDistributionOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivHoldShare, TextView tvCashValue, WealthBlurNumberTextView tvCollapsePl, TextView tvIncomeLabel, TextView tvIncomeTitle, WealthBlurNumberTextView tvIncomeValue, TextView tvMarketName, TextView tvMarketValue, TextView tvTodayIncomeTitle, WealthBlurNumberTextView tvTodayIncomeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivHoldShare = ivHoldShare;
        this.tvCashValue = tvCashValue;
        this.tvCollapsePl = tvCollapsePl;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvIncomeValue = tvIncomeValue;
        this.tvMarketName = tvMarketName;
        this.tvMarketValue = tvMarketValue;
        this.tvTodayIncomeTitle = tvTodayIncomeTitle;
        this.tvTodayIncomeValue = tvTodayIncomeValue;
    }

    public static WealthLayoutStockHoldDistributionOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthLayoutStockHoldDistributionOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthLayoutStockHoldDistributionOverviewBinding)bind(component, view, R.layout.wealth_layout_stock_hold_distribution_overview);
    }

    @NonNull
    public static WealthLayoutStockHoldDistributionOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutStockHoldDistributionOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthLayoutStockHoldDistributionOverviewBinding)inflateInternal(inflater, R.layout.wealth_layout_stock_hold_distribution_overview, root, attachToRoot, component);
    }

    @NonNull
    public static WealthLayoutStockHoldDistributionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutStockHoldDistributionOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthLayoutStockHoldDistributionOverviewBinding)inflateInternal(inflater, R.layout.wealth_layout_stock_hold_distribution_overview, (ViewGroup)null, false, component);
    }
}
