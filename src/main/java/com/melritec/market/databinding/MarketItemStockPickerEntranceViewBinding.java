/*
 * Types the market_item_stock_picker_entrance_view layout, exposing two image views (arrow and
 * search) and a description text view. It declares no bound variable, so calling code sets the
 * views' contents itself. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads cast the result of ViewDataBinding.bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The three views are public final fields set once in the constructor; no data variable is stored.
 */
public abstract class MarketItemStockPickerEntranceViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView descriptionView;

    protected MarketItemStockPickerEntranceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowIcon, ImageView searchIcon, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.searchIcon = searchIcon;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static MarketItemStockPickerEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockPickerEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only uses its layout
        // params.
        return ViewDataBinding.<MarketItemStockPickerEntranceViewBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_picker_entrance_view, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemStockPickerEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemStockPickerEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned root view is detached.
        return ViewDataBinding.<MarketItemStockPickerEntranceViewBinding>inflateInternal(inflater,
                com.melritec.market.R.layout.market_item_stock_picker_entrance_view, null, false, component);
    }

    public static MarketItemStockPickerEntranceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemStockPickerEntranceViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view inflated from market_item_stock_picker_entrance_view.
        return (MarketItemStockPickerEntranceViewBinding)bind(component, view, com.melritec.market.R.layout.market_item_stock_picker_entrance_view);
    }
}
