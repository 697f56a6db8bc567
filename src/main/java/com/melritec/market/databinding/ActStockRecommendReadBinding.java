/*
 * Declares the base binding type for the recommend-read layout and exposes its RecyclerView as a
 * final field that the constructor sets. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_stock_recommend_read.
 * Where the caller passes no component, the overloads fill in DataBindingUtil's default component.
 * The class is abstract, so returned instances are of a subclass such as
 * ActStockRecommendReadBindingImpl.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public abstract class ActStockRecommendReadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected ActStockRecommendReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // Subclasses pass the number of observable fields they track;
        // ActStockRecommendReadBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActStockRecommendReadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActStockRecommendReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActStockRecommendReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActStockRecommendReadBinding>inflateInternal(inflater, R.layout.act_stock_recommend_read, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActStockRecommendReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActStockRecommendReadBinding>inflateInternal(inflater, R.layout.act_stock_recommend_read, null, false, component);
    }
    public static ActStockRecommendReadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActStockRecommendReadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id makes the binding be built for act_stock_recommend_read; the
        // result is then cast back to this type.
        return (ActStockRecommendReadBinding)bind(component, view, R.layout.act_stock_recommend_read);
    }
}
