/*
 * Declares the binding type for the item_common_supply_view_fragment layout: one
 * MarketSupplyViewV2 field and no bindable variables. Calls without a component obtain
 * DataBindingUtil's default and forward it. Every overload finishes in ViewDataBinding's
 * inflateInternal or bind for this layout ID, returning the result typed as this class.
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
import com.melritec.market.mvp.ui.widget.MarketSupplyViewV2;

public abstract class ItemCommonSupplyViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MarketSupplyViewV2 supplyView;

    protected ItemCommonSupplyViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MarketSupplyViewV2 supplyView) {
        // _localFieldCount counts observed fields; the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.supplyView = supplyView;
    }

    @NonNull
    public static ItemCommonSupplyViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds the root where needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonSupplyViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonSupplyViewFragmentBinding>inflateInternal(inflater, R.layout.item_common_supply_view_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout_ attributes on the XML root yield no layout parameters.
        return ViewDataBinding.<ItemCommonSupplyViewFragmentBinding>inflateInternal(inflater, R.layout.item_common_supply_view_fragment, null, false, component);
    }

    public static ItemCommonSupplyViewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonSupplyViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout ID and casts the returned binding to this type.
        return (ItemCommonSupplyViewFragmentBinding) bind(component, view, R.layout.item_common_supply_view_fragment);
    }
}
