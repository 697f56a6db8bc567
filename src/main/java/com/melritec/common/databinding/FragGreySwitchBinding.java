/*
 * Gives typed access to the RecyclerView of the switch list screen. Callers get an instance from
 * bind or inflate, and each overload without a component forwards DataBindingUtil's default
 * component to the deprecated overload that takes one. Every path ends in the library resolving
 * R.layout.frag_grey_switch to its concrete binding.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

/**
 * Data binding for R.layout.frag_grey_switch (TenantSwtichFragment): the list of switches.
 */
public abstract class FragGreySwitchBinding extends ViewDataBinding {
    /**
     * The list of switch rows; the rows themselves use ItemGreySwitchBinding.
     */
    @NonNull
    public final RecyclerView rvSwitch;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches.
     */
    protected FragGreySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSwitch = rvSwitch;
    }

    /**
     * Binds a view inflated from this layout. If that view already carries a binding, the library
     * returns the existing one.
     */
    public static FragGreySwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGreySwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragGreySwitchBinding)bind(component, view, R.layout.frag_grey_switch);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static FragGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragGreySwitchBinding)inflateInternal(inflater, R.layout.frag_grey_switch, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved until the view
     * is added.
     */
    @NonNull
    public static FragGreySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through as the binding component for the new binding.
     */
    @Deprecated
    @NonNull
    public static FragGreySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragGreySwitchBinding)inflateInternal(inflater, R.layout.frag_grey_switch, (ViewGroup)null, false, component);
    }
}
