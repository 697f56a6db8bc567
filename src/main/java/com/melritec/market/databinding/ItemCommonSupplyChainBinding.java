/*
 * Declares the binding type for the item_common_supply_chain layout, exposing its single
 * IndustrialChainItemView and no bindable variables. The inflate and bind overloads without a
 * component fill in the default one from DataBindingUtil. All of them reach ViewDataBinding's
 * inflateInternal or bind with this layout's ID and return the result as this type.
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
import com.melritec.market.mvp.ui.widget.IndustrialChainItemView;

public abstract class ItemCommonSupplyChainBinding extends ViewDataBinding {
    @NonNull
    public final IndustrialChainItemView supplyChainView;

    protected ItemCommonSupplyChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           IndustrialChainItemView supplyChainView) {
        // The concrete subclass passes 0 here, as the layout has no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.supplyChainView = supplyChainView;
    }

    @NonNull
    public static ItemCommonSupplyChainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonSupplyChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonSupplyChainBinding>inflateInternal(inflater, R.layout.item_common_supply_chain, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout
        // parameters.
        return ViewDataBinding.<ItemCommonSupplyChainBinding>inflateInternal(inflater, R.layout.item_common_supply_chain, null, false, component);
    }

    public static ItemCommonSupplyChainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonSupplyChainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommonSupplyChainBinding) bind(component, view, R.layout.item_common_supply_chain);
    }
}
