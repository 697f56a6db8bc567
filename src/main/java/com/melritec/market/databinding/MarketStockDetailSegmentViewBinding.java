/*
 * Binding base for the market_stock_detail_segment_view layout, exposing eleven views as final
 * fields. These include a PieChart, a RecyclerView, topMask and bottomMask views, a
 * CapsuleMenuView and several TextView labels. The protected constructor stores the views a
 * subclass resolves. Each static inflate or bind overload ends in ViewDataBinding with the same
 * layout id and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.charting.charts.PieChart;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public abstract class MarketStockDetailSegmentViewBinding extends ViewDataBinding {
    @NonNull
    public final View bottomMask;
    @NonNull
    public final CapsuleMenuView capsuleMenuView;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View topMask;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView moreViewText;
    /**
     * The subclass fills this from slot 0, one of the layout's top-level views, and clears its
     * tag.
     */
    @NonNull
    public final TextView rootText;
    @NonNull
    public final TextView yoyText;

    /**
     * _root is the single view the base class treats as root, although the subclass inflates
     * several top-level views. Only the ones stored here are reachable from outside.
     */
    protected MarketStockDetailSegmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomMask, CapsuleMenuView capsuleMenuView, PieChart pieChart, RecyclerView recyclerView, LinearLayout contentLayout, View topMask, TextView currencyText, TextView emptyText, TextView moreViewText, TextView rootText, TextView yoyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMask = bottomMask;
        this.capsuleMenuView = capsuleMenuView;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.topMask = topMask;
        this.currencyText = currencyText;
        this.emptyText = emptyText;
        this.moreViewText = moreViewText;
        this.rootText = rootText;
        this.yoyText = yoyText;
    }

    @NonNull
    public static MarketStockDetailSegmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static MarketStockDetailSegmentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketStockDetailSegmentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_view, root, attachToRoot, component);
    }

    @Deprecated
    public static MarketStockDetailSegmentViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketStockDetailSegmentViewBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_detail_segment_view);
    }

    @NonNull
    public static MarketStockDetailSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller must add the returned root to a container.
        return (MarketStockDetailSegmentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_view, null, false, component);
    }
}
