/*
 * Types the market_item_stock_operating_statement layout as one object that holds its content,
 * title and latest views and the StockOperatingStatementBean shown in them. How the item reaches
 * the views is left to the subclass that implements setItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload casts the result of
 * ViewDataBinding.bind for a view inflated earlier. Inflating and binding therefore both return
 * the concrete binding for this layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.mvvm.entity.StockOperatingStatementBean;

public abstract class MarketItemStockOperatingStatementBinding extends ViewDataBinding {
    @NonNull
    public final CollapsibleTextView contentView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView latestView;
    /**
     * The item last passed to setItem, read by getItem and by the subclass when it fills the
     * views; null until setItem is called.
     */
    @Bindable
    protected StockOperatingStatementBean mItem;

    protected MarketItemStockOperatingStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CollapsibleTextView contentView, TextView titleView, TextView latestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.latestView = latestView;
    }

    /**
     * Implementations store the item and ask for a rebind; a null item is accepted.
     */
    public abstract void setItem(@Nullable StockOperatingStatementBean item);

    @Nullable
    public StockOperatingStatementBean getItem() {
        return mItem;
    }

    @NonNull
    public static MarketItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so its binding adapters are used for
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this call to market_item_stock_operating_statement; attachToRoot
        // decides whether the inflated root is also added to root.
        return ViewDataBinding.<MarketItemStockOperatingStatementBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return ViewDataBinding.<MarketItemStockOperatingStatementBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement, null, false, component);
    }

    public static MarketItemStockOperatingStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemStockOperatingStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from this layout, because the binding
        // returned for a view follows the layout it came from.
        return (MarketItemStockOperatingStatementBinding)bind(component, view, com.melritec.market.R.layout.market_item_stock_operating_statement);
    }
}
