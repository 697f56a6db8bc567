/*
 * Exposes the title bar, fragment container and skinned root of the activity_broker_holding_detail
 * layout, and declares no bindable variables. Every static factory routes to ViewDataBinding.bind
 * or inflateInternal with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that take a component
 * explicitly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public abstract class ActivityBrokerHoldingDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final SkinCompatLinearLayout skinRootLayout;

    /**
     * _localFieldCount is the number of observable slots for the base class to track; the three
     * views are located by the subclass before this runs.
     */
    protected ActivityBrokerHoldingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, FragmentContainerView fragmentContainer, SkinCompatLinearLayout skinRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.fragmentContainer = fragmentContainer;
        this.skinRootLayout = skinRootLayout;
    }

    public static ActivityBrokerHoldingDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_broker_holding_detail layout for the cast in
        // the delegate to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrokerHoldingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrokerHoldingDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind creates the binding for that layout id over an existing view; the
        // cast relies on the layout mapping to this type.
        return (ActivityBrokerHoldingDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_broker_holding_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityBrokerHoldingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one step, attaching to root only when attachToRoot
        // is true.
        return (ActivityBrokerHoldingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_broker_holding_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrokerHoldingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrokerHoldingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the root without layout params from a container.
        return (ActivityBrokerHoldingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_broker_holding_detail, null, false, bindingComponent);
    }
}
