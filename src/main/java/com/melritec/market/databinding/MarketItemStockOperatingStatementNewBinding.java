/*
 * Types the market_item_stock_operating_statement_new layout, which has eight views, and holds the
 * StockOperatingStatementBean shown in it. Only content, title and latest are filled from the
 * item, through the subclass's setItem. The group, list, info, label and value views are exposed
 * as final fields for calling code to fill directly. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the result of
 * ViewDataBinding.bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.mvp.ui.widget.FinancialTabInfoView;
import com.melritec.market.mvvm.entity.StockOperatingStatementBean;

/**
 * Callers reach the views through the public final fields; each one is set once in the constructor
 * and never changes.
 */
public abstract class MarketItemStockOperatingStatementNewBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FinancialTabInfoView infoView;
    @NonNull
    public final CollapsibleTextView contentView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView latestView;
    /**
     * The item last given to setItem, read by getItem and by the subclass when it writes the
     * views; null until then.
     */
    @Bindable
    protected StockOperatingStatementBean mItem;

    /**
     * Takes the views in a fixed parameter order, and the subclass casts its binding slots to
     * match that order.
     */
    protected MarketItemStockOperatingStatementNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group, RecyclerView listView, FinancialTabInfoView infoView,
            CollapsibleTextView contentView, TextView labelTextView, TextView valueTextView,
            TextView titleView, TextView latestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.listView = listView;
        this.infoView = infoView;
        this.contentView = contentView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
        this.titleView = titleView;
        this.latestView = latestView;
    }

    /**
     * Implementations store the item and request a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable StockOperatingStatementBean item);

    @Nullable
    public StockOperatingStatementBean getItem() {
        return mItem;
    }

    @NonNull
    public static MarketItemStockOperatingStatementNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so its binding adapters apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<MarketItemStockOperatingStatementNewBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement_new, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemStockOperatingStatementNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is detached and gets no parent layout
        // params.
        return ViewDataBinding.<MarketItemStockOperatingStatementNewBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement_new, null, false, component);
    }

    public static MarketItemStockOperatingStatementNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemStockOperatingStatementNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view coming from market_item_stock_operating_statement_new, since the
        // binding class returned follows the inflated layout.
        return (MarketItemStockOperatingStatementNewBinding)bind(component, view, com.melritec.market.R.layout.market_item_stock_operating_statement_new);
    }
}
