/*
 * Base data-binding class for the notice recent live view layout. It exposes no view fields, only
 * the root held by ViewDataBinding. Every factory ends in ViewDataBinding.bind or inflateInternal
 * with this layout id. The overloads without a component pass the default one from
 * DataBindingUtil.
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

public abstract class MarketStockNoticeRecentLiveViewBinding extends ViewDataBinding {

    /**
     * There are no view references to store; it only forwards the root and the local field count.
     */
    protected MarketStockNoticeRecentLiveViewBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MarketStockNoticeRecentLiveViewBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketStockNoticeRecentLiveViewBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The library picks the binding class by this layout id; the result is cast to this base
        // type.
        return (MarketStockNoticeRecentLiveViewBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_notice_recent_live_view);
    }

    @NonNull
    public static MarketStockNoticeRecentLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketStockNoticeRecentLiveViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockNoticeRecentLiveViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Parent is null and attach is false, so the returned root has no parent.
        return (MarketStockNoticeRecentLiveViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.market_stock_notice_recent_live_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MarketStockNoticeRecentLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflater adds the root to parent.
        return (MarketStockNoticeRecentLiveViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.market_stock_notice_recent_live_view, parent, attachToParent, component);
    }
}
