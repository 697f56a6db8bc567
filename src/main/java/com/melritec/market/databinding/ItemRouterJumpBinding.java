/*
 * Gives typed access to the single jumpText view of the item_router_jump layout and provides
 * static factories that inflate or bind it, with no bindable variable. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind. They use
 * R.layout.item_router_jump and, when no component is given,
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRouterJumpBinding extends ViewDataBinding {
    @NonNull
    public final TextView jumpText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The subclass supplies the view that is
     * stored in the final jumpText field.
     */
    protected ItemRouterJumpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView jumpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jumpText = jumpText;
    }

    @NonNull
    public static ItemRouterJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRouterJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRouterJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRouterJumpBinding>inflateInternal(inflater, R.layout.item_router_jump, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRouterJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRouterJumpBinding>inflateInternal(inflater, R.layout.item_router_jump, root, attachToRoot, component);
    }

    public static ItemRouterJumpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemRouterJumpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRouterJumpBinding) bind(component, view, R.layout.item_router_jump);
    }
}
