/*
 * Declares the binding type for the item_common_supply_view layout, which exposes one
 * MarketSupplyViewV2 and has no bindable variables. Overloads that take no component look up
 * DataBindingUtil's default component and forward it. Each path ends in ViewDataBinding's
 * inflateInternal or bind with this layout ID, and the result is cast to this type.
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

public abstract class ItemCommonSupplyViewBinding extends ViewDataBinding {
    @NonNull
    public final MarketSupplyViewV2 supplyView;

    protected ItemCommonSupplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MarketSupplyViewV2 supplyView) {
        // The subclass passes 0 for _localFieldCount, since no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.supplyView = supplyView;
    }

    @NonNull
    public static ItemCommonSupplyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonSupplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to build layout parameters for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonSupplyViewBinding>inflateInternal(inflater, R.layout.item_common_supply_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonSupplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonSupplyViewBinding>inflateInternal(inflater, R.layout.item_common_supply_view, null, false, component);
    }

    public static ItemCommonSupplyViewBinding bind(@NonNull View view) {
        // Binds an already inflated view tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonSupplyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands off to the static ViewDataBinding bind with the layout ID and narrows the result.
        return (ItemCommonSupplyViewBinding) bind(component, view, R.layout.item_common_supply_view);
    }
}
