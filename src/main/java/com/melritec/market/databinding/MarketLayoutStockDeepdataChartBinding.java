/*
 * Declares the typed fields of the deep data chart layout, an arrow image, a "more" row and a
 * GysoTreeView, on top of the data binding base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the market_layout_stock_deepdata_chart layout id. Every
 * bind overload ends in the base bind with the same id. What callers receive is the binding the
 * data binding runtime creates for that layout id, cast to this type. The fields are final and set
 * once by the protected constructor, which only a subclass can call.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.market.R;

/**
 * 股票详情 深度数据图表的视图
 */
public abstract class MarketLayoutStockDeepdataChartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final GysoTreeView treeView;

    /**
     * _localFieldCount is passed through to the base class unchanged, and the three views are
     * stored exactly as the subclass hands them over.
     */
    protected MarketLayoutStockDeepdataChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView ivArrow, LinearLayout llMore, GysoTreeView treeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llMore = llMore;
        this.treeView = treeView;
    }

    @NonNull
    public static MarketLayoutStockDeepdataChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        // Another component is used only if a caller goes through one of the deprecated overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketLayoutStockDeepdataChartBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout parameters and the result is left detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketLayoutStockDeepdataChartBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarketLayoutStockDeepdataChartBinding>inflateInternal(inflater, R.layout.market_layout_stock_deepdata_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MarketLayoutStockDeepdataChartBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the returned
        // views are detached.
        return ViewDataBinding.<MarketLayoutStockDeepdataChartBinding>inflateInternal(inflater, R.layout.market_layout_stock_deepdata_chart, null, false, component);
    }

    public static MarketLayoutStockDeepdataChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketLayoutStockDeepdataChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind resolving the binding by this layout id; view is
        // expected to be this layout's root.
        return (MarketLayoutStockDeepdataChartBinding)bind(component, view, R.layout.market_layout_stock_deepdata_chart);
    }
}
