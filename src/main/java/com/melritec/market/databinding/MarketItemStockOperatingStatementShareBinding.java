/*
 * Types the market_item_stock_operating_statement_share layout, exposing its content view (an
 * AppCompatTextView) and its title view. It declares no bound variable, so callers set the views'
 * contents directly. The inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads cast the result of ViewDataBinding.bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Two public final views set once in the constructor; unlike the other statement bindings here
 * there is no item field or setItem.
 */
public abstract class MarketItemStockOperatingStatementShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final TextView titleView;

    protected MarketItemStockOperatingStatementShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView contentView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @NonNull
    public static MarketItemStockOperatingStatementShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so its binding adapters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params.
        return ViewDataBinding.<MarketItemStockOperatingStatementShareBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement_share, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemStockOperatingStatementShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockOperatingStatementShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root view comes back detached.
        return ViewDataBinding.<MarketItemStockOperatingStatementShareBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_operating_statement_share, null, false, component);
    }

    public static MarketItemStockOperatingStatementShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemStockOperatingStatementShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from
        // market_item_stock_operating_statement_share.
        return (MarketItemStockOperatingStatementShareBinding)bind(component, view, com.melritec.market.R.layout.market_item_stock_operating_statement_share);
    }
}
