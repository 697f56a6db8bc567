/*
 * Declares the typed view fields of the ac_grey_switch layout, a FrameLayout and a RecyclerView,
 * and the factory methods that bind an existing view or inflate the layout through the
 * ViewDataBinding base class. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

public abstract class AcGreySwitchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout groupContainer;
    @NonNull
    public final RecyclerView rvSwitch;

    protected AcGreySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout groupContainer, RecyclerView rvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContainer = groupContainer;
        this.rvSwitch = rvSwitch;
    }

    public static AcGreySwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcGreySwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by layout id. The cast expects the base class to return this layout's binding type
        // for the view.
        return (AcGreySwitchBinding)bind(component, view, R.layout.ac_grey_switch);
    }

    @NonNull
    public static AcGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcGreySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here: inflateInternal inflates ac_grey_switch under root,
        // and the result is cast to this type.
        return (AcGreySwitchBinding)inflateInternal(inflater, R.layout.ac_grey_switch, root, attachToRoot, component);
    }

    @NonNull
    public static AcGreySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcGreySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the new root is not attached and gets no parent layout
        // parameters.
        return (AcGreySwitchBinding)inflateInternal(inflater, R.layout.ac_grey_switch, (ViewGroup)null, false, component);
    }
}
