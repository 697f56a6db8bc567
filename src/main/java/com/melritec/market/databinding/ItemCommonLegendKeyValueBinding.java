/*
 * Declares the data-binding type for the item_common_legend_key_value layout, exposing the key and
 * value text views, the circle view and a bindable SimpleLegendBean item. Every inflate and bind
 * overload that takes no component fills in DataBindingUtil's default one. Each ends in
 * ViewDataBinding's inflateInternal or bind for this layout ID, with the result typed as this
 * class. setItem is left abstract; ItemCommonLegendKeyValueBindingImpl implements it by storing
 * the item and requesting a rebind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdwealth.export.view.WealthCircleView;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.SimpleLegendBean;

public abstract class ItemCommonLegendKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView keyView;
    @NonNull
    public final TextView valueView;
    /**
     * Nothing in this class writes it, so it stays null until a subclass assigns it; getItem just
     * returns it.
     */
    @Bindable
    protected SimpleLegendBean mItem;
    @NonNull
    public final WealthCircleView circleView;

    /**
     * The concrete subclass passes 0 for _localFieldCount, as it observes no fields.
     */
    protected ItemCommonLegendKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView keyView, TextView valueView, WealthCircleView circleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyView = keyView;
        this.valueView = valueView;
        this.circleView = circleView;
    }

    public abstract void setItem(@Nullable SimpleLegendBean item);

    @Nullable
    public SimpleLegendBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommonLegendKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component here and inflates without a parent, leaving the root
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonLegendKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonLegendKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonLegendKeyValueBinding>inflateInternal(inflater, R.layout.item_common_legend_key_value, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonLegendKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonLegendKeyValueBinding>inflateInternal(inflater, R.layout.item_common_legend_key_value, null, false, component);
    }

    public static ItemCommonLegendKeyValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonLegendKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding bind with this layout ID and narrows the result
        // to this type.
        return (ItemCommonLegendKeyValueBinding) bind(component, view, R.layout.item_common_legend_key_value);
    }
}
