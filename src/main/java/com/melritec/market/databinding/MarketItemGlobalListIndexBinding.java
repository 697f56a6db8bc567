/*
 * Declares typed handles to the four text views of the market_item_global_list_index layout, plus
 * the static entry points that create them through the data binding runtime. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload calls ViewDataBinding with this layout's id
 * and casts the result. The runtime builds the instance, which is
 * MarketItemGlobalListIndexBindingImpl, and the constructor is protected so only that subclass can
 * call it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemGlobalListIndexBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIndexChg;
    @NonNull
    public final TextView tvIndexName;
    @NonNull
    public final TextView tvIndexPrice;
    @NonNull
    public final TextView tvIndexState;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed local fields. The
     * four text views are assigned in the order chg, name, price, state, so callers must pass them
     * in that order.
     */
    protected MarketItemGlobalListIndexBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.tvIndexChg = textView;
        this.tvIndexName = textView2;
        this.tvIndexPrice = textView3;
        this.tvIndexState = textView4;
    }

    public static MarketItemGlobalListIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketItemGlobalListIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemGlobalListIndexBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MarketItemGlobalListIndexBinding) bind(obj, view, R.layout.market_item_global_list_index);
    }

    @Deprecated
    @NonNull
    public static MarketItemGlobalListIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MarketItemGlobalListIndexBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_item_global_list_index, viewGroup, z, obj);
    }

    @NonNull
    public static MarketItemGlobalListIndexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemGlobalListIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MarketItemGlobalListIndexBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_item_global_list_index, null, false, obj);
    }
}
