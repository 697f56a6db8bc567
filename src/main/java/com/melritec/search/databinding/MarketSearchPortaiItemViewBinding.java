/*
 * Declares the data-binding base for a single-title item row and the static factories that create
 * or attach it. Each inflate or bind overload forwards to the data binding library with this row's
 * layout id, using DataBindingUtil's default component unless one is passed. The library then
 * builds the binding, filling titleText through the protected constructor.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.R;

public abstract class MarketSearchPortaiItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Called by a concrete subclass with the title view already located.
     */
    protected MarketSearchPortaiItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static MarketSearchPortaiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketSearchPortaiItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketSearchPortaiItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketSearchPortaiItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_portai_item_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MarketSearchPortaiItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The two overloads that take a component call inflateInternal with this row's layout id,
        // and the non-deprecated overloads route through them.
        return (MarketSearchPortaiItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_portai_item_view, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static MarketSearchPortaiItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketSearchPortaiItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding registered for this row from the given
        // view.
        return (MarketSearchPortaiItemViewBinding)bind(component, view, R.layout.market_search_portai_item_view);
    }
}
