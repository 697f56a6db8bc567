/*
 * Abstract data binding for the item_market_module_data_setting layout, exposing a title TextView
 * and two ImageViews. Each static factory passes the layout id to ViewDataBinding.inflateInternal
 * or to ViewDataBinding.bind, and the result is cast to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent, while the deprecated ones take the component
 * directly as an Object. A subclass constructor supplies the three views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemMarketModuleDataSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dragIndexView;
    @NonNull
    public final ImageView topIndexView;
    @NonNull
    public final TextView titleView;

    /**
     * The three views are assigned once, by the subclass constructor, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemMarketModuleDataSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dragIndexView, ImageView topIndexView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIndexView = dragIndexView;
        this.topIndexView = topIndexView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemMarketModuleDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketModuleDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding returned for this layout id is of
        // another type.
        return (ItemMarketModuleDataSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_module_data_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketModuleDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketModuleDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new view is never attached to anything.
        return (ItemMarketModuleDataSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_module_data_setting, null, false, component);
    }

    public static ItemMarketModuleDataSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component; unlike inflate, the result
        // has no @NonNull mark.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketModuleDataSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (ItemMarketModuleDataSettingBinding)bind(component, view, R.layout.item_market_module_data_setting);
    }
}
