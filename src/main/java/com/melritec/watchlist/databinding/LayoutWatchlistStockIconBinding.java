/*
 * Exposes the views of the layout_watchlist_stock_icon layout as typed, non-null fields (a title
 * bar, a RecyclerView, a config label, a holding container and eight CommonListItemView settings
 * rows) and supplies static bind and inflate factories. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload hands the layout resource to ViewDataBinding. The constructor is protected,
 * so instances come from these factories, and the concrete subclass fills every field exactly
 * once.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.watchlist.R;

/**
 * Abstract so that only a subclass that has located the views can create it; the fields are final
 * and set in the constructor alone.
 */
public abstract class LayoutWatchlistStockIconBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final CommonListItemView itemDisplayEarningsSetting;
    @NonNull
    public final CommonListItemView itemDisplayExRightSetting;
    @NonNull
    public final CommonListItemView itemDisplayHoldDetailSetting;
    @NonNull
    public final CommonListItemView itemDisplayHoldOnlyIconSetting;
    @NonNull
    public final CommonListItemView itemDisplayHoldSetting;
    @NonNull
    public final CommonListItemView itemDisplayLiveSetting;
    @NonNull
    public final CommonListItemView itemDisplaySymbolChangeSetting;
    @NonNull
    public final CommonListItemView itemDisplaySymbolDelistingSetting;
    @NonNull
    public final LinearLayout llHoldingContent;
    @NonNull
    public final RecyclerView rvFollows;
    @NonNull
    public final TextView tvWatchlistIconConfig;

    /**
     * Stores each view argument in the field of the same name, so a subclass must pass them in
     * this order; since the eight settings rows share one type, swapping two of them still
     * compiles but points a field at the wrong row.
     */
    protected LayoutWatchlistStockIconBinding(Object component, View view, int localFieldCount,
                                              CustomTitleBar customTitleBar, CommonListItemView itemDisplayEarningsSetting, CommonListItemView itemDisplayExRightSetting, CommonListItemView itemDisplayHoldDetailSetting, CommonListItemView itemDisplayHoldOnlyIconSetting, CommonListItemView itemDisplayHoldSetting, CommonListItemView itemDisplayLiveSetting, CommonListItemView itemDisplaySymbolChangeSetting, CommonListItemView itemDisplaySymbolDelistingSetting, LinearLayout llHoldingContent, RecyclerView rvFollows, TextView tvWatchlistIconConfig) {
        super(component, view, localFieldCount);
        this.customTitleBar = customTitleBar;
        this.itemDisplayEarningsSetting = itemDisplayEarningsSetting;
        this.itemDisplayExRightSetting = itemDisplayExRightSetting;
        this.itemDisplayHoldDetailSetting = itemDisplayHoldDetailSetting;
        this.itemDisplayHoldOnlyIconSetting = itemDisplayHoldOnlyIconSetting;
        this.itemDisplayHoldSetting = itemDisplayHoldSetting;
        this.itemDisplayLiveSetting = itemDisplayLiveSetting;
        this.itemDisplaySymbolChangeSetting = itemDisplaySymbolChangeSetting;
        this.itemDisplaySymbolDelistingSetting = itemDisplaySymbolDelistingSetting;
        this.llHoldingContent = llHoldingContent;
        this.rvFollows = rvFollows;
        this.tvWatchlistIconConfig = tvWatchlistIconConfig;
    }

    public static LayoutWatchlistStockIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent only supplies layout params and the caller adds the root
     * view itself.
     */
    @NonNull
    public static LayoutWatchlistStockIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWatchlistStockIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding ViewDataBinding builds, so the cast
        // assumes the view was inflated from layout_watchlist_stock_icon.
        return (LayoutWatchlistStockIconBinding)ViewDataBinding.bind(component, view, R.layout.layout_watchlist_stock_icon);
    }

    @Deprecated
    @NonNull
    public static LayoutWatchlistStockIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // No cast is written here because inflateInternal is generic and takes its return type
        // from this method's declared type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_watchlist_stock_icon, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutWatchlistStockIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWatchlistStockIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false is the same no-parent inflation the one-argument overload asks
        // for, and it ends in the same library call.
        return (LayoutWatchlistStockIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_watchlist_stock_icon, null, false, component);
    }
}
