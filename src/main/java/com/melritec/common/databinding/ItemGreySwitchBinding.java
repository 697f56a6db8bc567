/*
 * Gives typed access to one switch row: the TextView with the setting's name and its SwitchCompat.
 * Callers bind an existing row view or inflate a new one. Each overload without a component
 * forwards DataBindingUtil's default component to the deprecated overload that takes one, and the
 * library then picks the concrete binding for R.layout.item_grey_switch.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Data binding for R.layout.item_grey_switch: one switch row, its name and its switch.
 */
public abstract class ItemGreySwitchBinding extends ViewDataBinding {
    /**
     * The row's toggle; this binding holds no variables, so the caller sets its state directly.
     */
    @NonNull
    public final SwitchCompat switchSetting;
    @NonNull
    public final TextView tvSettingName;

    /**
     * The concrete binding calls this with the two views already found, switch first and name
     * second.
     */
    protected ItemGreySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat switchSetting, TextView tvSettingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchSetting = switchSetting;
        this.tvSettingName = tvSettingName;
    }

    /**
     * Binds a row view inflated from this layout. If that view already carries a binding, the
     * library returns the existing one.
     */
    public static ItemGreySwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGreySwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGreySwitchBinding)bind(component, view, R.layout.item_grey_switch);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the row
     * view.
     */
    @NonNull
    public static ItemGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGreySwitchBinding)inflateInternal(inflater, R.layout.item_grey_switch, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's XML layout parameters are not resolved until it is
     * added.
     */
    @NonNull
    public static ItemGreySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through as the binding component for the new binding.
     */
    @Deprecated
    @NonNull
    public static ItemGreySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGreySwitchBinding)inflateInternal(inflater, R.layout.item_grey_switch, (ViewGroup)null, false, component);
    }
}
