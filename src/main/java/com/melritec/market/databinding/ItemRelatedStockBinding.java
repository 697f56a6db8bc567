/*
 * Declares the binding for item_related_stock, which exposes no view fields and only a bindable
 * NoQuoteStock held in vm. A subclass implements setVm, while getVm returns vm, which is null
 * until set. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind. Each uses R.layout.item_related_stock and, unless a component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.NoQuoteStock;

public abstract class ItemRelatedStockBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setVm writes it directly. BR.vm is the id reported through
     * notifyPropertyChanged when it changes.
     */
    @Bindable
    protected NoQuoteStock vm;

    /**
     * Takes no view parameters; the implementation keeps its views in its own private fields.
     */
    protected ItemRelatedStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.melritec.market.mvvm.entity.NoQuoteStock Vm);

    @Nullable
    public com.melritec.market.mvvm.entity.NoQuoteStock getVm() {
        return vm;
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: ends in inflateInternal with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedStockBinding>inflateInternal(inflater, R.layout.item_related_stock, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedStockBinding>inflateInternal(inflater, R.layout.item_related_stock, root, attachToRoot, component);
    }

    public static ItemRelatedStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemRelatedStockBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is typed Object and passed straight to ViewDataBinding.bind, whose result
        // is cast to this type.
        return (ItemRelatedStockBinding) bind(component, view, R.layout.item_related_stock);
    }
}
