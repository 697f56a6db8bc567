/*
 * Exposes the one view callers use from the label container layout, its title bar, together with
 * the static entry points that bind or inflate that layout. Each overload passes
 * R.layout.wealth_activity_label_container to the library's bind or inflateInternal and casts the
 * result to this type. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_activity_label_container: the views its callers use.
 */
public abstract class WealthActivityLabelContainerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Called by the concrete subclass with the title bar taken from slot 1 of its mapped views;
     * _localFieldCount counts the observable fields it watches.
     */
    protected WealthActivityLabelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static WealthActivityLabelContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthActivityLabelContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout id.
        return (WealthActivityLabelContainerBinding)bind(component, view, R.layout.wealth_activity_label_container);
    }

    @NonNull
    public static WealthActivityLabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityLabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step, so titleBar is set before this returns.
        return (WealthActivityLabelContainerBinding)inflateInternal(inflater, R.layout.wealth_activity_label_container, root, attachToRoot, component);
    }

    @NonNull
    public static WealthActivityLabelContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityLabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the root stays detached until the caller adds it.
        return (WealthActivityLabelContainerBinding)inflateInternal(inflater, R.layout.wealth_activity_label_container, (ViewGroup)null, false, component);
    }
}
