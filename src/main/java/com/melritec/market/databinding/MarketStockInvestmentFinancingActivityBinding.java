/*
 * Base data-binding class for the investment financing activity layout. It holds the title bar,
 * content layout, segment tab and view pager. Its static factories all end in ViewDataBinding.bind
 * or inflateInternal with this layout id. The overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass takes the views from its bindings array and passes them
 * to this constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerForScrollView;

public abstract class MarketStockInvestmentFinancingActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LBTabSegment segmentTab;

    @NonNull
    public final ViewPagerForScrollView viewPager;

    /**
     * Fields are set once from the subclass's bindings array; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected MarketStockInvestmentFinancingActivityBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount,
                                                            CustomTitleBar titleBar,
                                                            LinearLayout contentLayout,
                                                            LBTabSegment segmentTab,
                                                            ViewPagerForScrollView viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.segmentTab = segmentTab;
        this.viewPager = viewPager;
    }

    public static MarketStockInvestmentFinancingActivityBinding bind(@NonNull View view) {
        // Uses the default component so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketStockInvestmentFinancingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from this layout id; the cast assumes the result is
        // a subclass of this type.
        return (MarketStockInvestmentFinancingActivityBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_investment_financing_activity);
    }

    @NonNull
    public static MarketStockInvestmentFinancingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketStockInvestmentFinancingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockInvestmentFinancingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is returned unattached.
        return (MarketStockInvestmentFinancingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_investment_financing_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MarketStockInvestmentFinancingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflater adds the root to parent.
        return (MarketStockInvestmentFinancingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_investment_financing_activity, parent, attachToParent, component);
    }
}
