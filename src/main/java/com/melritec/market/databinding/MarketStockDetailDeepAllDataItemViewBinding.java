/*
 * Declares the deep all-data item layout's ImageView and four AppCompatTextView fields, set once
 * by a subclass constructor. The static inflate and bind overloads all finish in ViewDataBinding's
 * inflateInternal or bind with this item layout's id. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketStockDetailDeepAllDataItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView changeView;
    @NonNull
    public final AppCompatTextView extraView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass tracks;
     * the five views are stored once and never reassigned.
     */
    protected MarketStockDetailDeepAllDataItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView changeView, AppCompatTextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.changeView = changeView;
        this.extraView = extraView;
    }

    @NonNull
    public static MarketStockDetailDeepAllDataItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketStockDetailDeepAllDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated item to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailDeepAllDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and returns the binding typed by the generic
        // argument.
        return ViewDataBinding.<MarketStockDetailDeepAllDataItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_all_data_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailDeepAllDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the item view is unattached and has no parent layout params.
        return ViewDataBinding.<MarketStockDetailDeepAllDataItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_all_data_item_view, null, false, component);
    }

    public static MarketStockDetailDeepAllDataItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketStockDetailDeepAllDataItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from the item layout.
        return (MarketStockDetailDeepAllDataItemViewBinding)bind(component, view, R.layout.market_stock_detail_deep_all_data_item_view);
    }
}
