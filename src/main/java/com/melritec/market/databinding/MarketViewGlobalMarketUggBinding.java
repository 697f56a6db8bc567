/*
 * Declares the typed handle for the market_view_global_market_ugg layout: a ViewDataBinding that
 * holds a RecyclerView and a SwitchIndicator as final fields. The static bind and inflate
 * overloads all funnel into two library entry points, bind(component, view, layoutId) and
 * inflateInternal, and cast what they return to this type. The overloads without a component
 * argument pass DataBindingUtil's default component, which is null when none was registered.
 * MarketViewGlobalMarketUggBindingImpl is the concrete subclass that fills these fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;

public abstract class MarketViewGlobalMarketUggBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchIndicator switchIndicator;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    protected MarketViewGlobalMarketUggBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SwitchIndicator switchIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.switchIndicator = switchIndicator;

    }


    /**
     * Binds a view tree that is already inflated instead of inflating a new one.
     */
    public static MarketViewGlobalMarketUggBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MarketViewGlobalMarketUggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MarketViewGlobalMarketUggBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // The cast relies on the library returning this binding type for this layout id.
        return (MarketViewGlobalMarketUggBinding) bind(component, view, R.layout.market_view_global_market_ugg);
    }


    @Deprecated
    @NonNull
    public static MarketViewGlobalMarketUggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        return (MarketViewGlobalMarketUggBinding) inflateInternal(inflater, R.layout.market_view_global_market_ugg, root, attachToRoot, component);
    }

    @NonNull
    public static MarketViewGlobalMarketUggBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MarketViewGlobalMarketUggBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketViewGlobalMarketUggBinding) inflateInternal(inflater, R.layout.market_view_global_market_ugg, null, false, component);
    }

}
