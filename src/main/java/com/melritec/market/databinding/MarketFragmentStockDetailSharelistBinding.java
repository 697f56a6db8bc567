/*
 * Declares the views of the share list layout: a RecyclerView inside a SmartRefreshLayout under a
 * ConstraintLayout root. It also offers static ways to inflate or bind that layout through the
 * data binding runtime. Each overload ends in inflateInternal or the base bind with
 * market_fragment_stock_detail_sharelist, and the overloads without a component use the default
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentStockDetailSharelistBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The subclass supplies the views it has already found. _localFieldCount goes to
     * ViewDataBinding for observable tracking.
     */
    protected MarketFragmentStockDetailSharelistBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates without a parent and with the default component.
     */
    @NonNull
    public static MarketFragmentStockDetailSharelistBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component. A true attachToRoot requires a non-null root.
     */
    @NonNull
    public static MarketFragmentStockDetailSharelistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds in one step. component is passed through unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static MarketFragmentStockDetailSharelistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MarketFragmentStockDetailSharelistBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_sharelist, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static MarketFragmentStockDetailSharelistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MarketFragmentStockDetailSharelistBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_sharelist, null, false, component);
    }

    public static MarketFragmentStockDetailSharelistBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentStockDetailSharelistBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is only valid when the view was inflated from the share list layout.
        return (MarketFragmentStockDetailSharelistBinding) bind(component, view, R.layout.market_fragment_stock_detail_sharelist);
    }
}
