/*
 * Declares typed view fields for the global purchase industry detail layout: a tab segment, a view
 * pager, a quote tip row with its text, and a background view. The binding work is left to a
 * subclass. Every inflate overload routes to ViewDataBinding.inflateInternal with this layout, and
 * every bind overload to ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public abstract class ActivityGlobalPurchaseIndustryDetailBinding extends ViewDataBinding {
    @NonNull
    public final View groupBg;

    @NonNull
    public final LBTabSegment indicatorHeatMarket;

    @NonNull
    public final LinearLayout llQuoteTip;

    @NonNull
    public final ViewPager marketVp;

    @NonNull
    public final TextView tvQuoteTip;

    /**
     * Subclasses pass views already found in the inflated tree, in this parameter order. The
     * fields are final, so one instance always refers to one tree.
     */
    protected ActivityGlobalPurchaseIndustryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View groupBg, LBTabSegment indicatorHeatMarket, LinearLayout llQuoteTip, ViewPager marketVp,
            TextView tvQuoteTip) {
        // _localFieldCount tells the library how many observed fields to track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBg = groupBg;
        this.indicatorHeatMarket = indicatorHeatMarket;
        this.llQuoteTip = llQuoteTip;
        this.marketVp = marketVp;
        this.tvQuoteTip = tvQuoteTip;
    }

    @NonNull
    public static ActivityGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the inflated view is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding the library builds for it,
        // narrowed to this type.
        return (ActivityGlobalPurchaseIndustryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_purchase_industry_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityGlobalPurchaseIndustryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_purchase_industry_detail, null, false, component);
    }

    public static ActivityGlobalPurchaseIndustryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlobalPurchaseIndustryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout.
        return (ActivityGlobalPurchaseIndustryDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_global_purchase_industry_detail);
    }
}
