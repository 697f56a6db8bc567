/*
 * Declares the views of the business-view layout (the deep data view, divider, segment view and
 * title bar) as public final fields that callers reach without lookups. Each static factory ends
 * in ViewDataBinding's inflateInternal or bind with the business-view layout id, and those calls
 * supply the concrete instance. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDeepDataView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailSegmentView;

public abstract class MarketStockDetailBusinessViewBinding extends ViewDataBinding {
    @NonNull
    public final StockDetailDeepDataView deepDataView;
    @NonNull
    public final View divider;
    @NonNull
    public final StockDetailSegmentView segmentView;
    @NonNull
    public final CommonStockTitleBarView titleBarView;

    /**
     * Fields are set once here by the subclass; _localFieldCount is the number of observables it
     * tracks, and the business Impl passes 0.
     */
    protected MarketStockDetailBusinessViewBinding(Object _bindingComponent, View _root, int _localFieldCount, StockDetailDeepDataView deepDataView, View divider, StockDetailSegmentView segmentView, CommonStockTitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deepDataView = deepDataView;
        this.divider = divider;
        this.segmentView = segmentView;
        this.titleBarView = titleBarView;
    }

    @NonNull
    public static MarketStockDetailBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketStockDetailBusinessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailBusinessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarketStockDetailBusinessViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_business_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailBusinessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the view gets no parent layout params.
        return ViewDataBinding.<MarketStockDetailBusinessViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_business_view, null, false, component);
    }

    public static MarketStockDetailBusinessViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketStockDetailBusinessViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (MarketStockDetailBusinessViewBinding)bind(component, view, R.layout.market_stock_detail_business_view);
    }
}
