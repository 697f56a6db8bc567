/*
 * Exposes the title bar, fragment container and skinned root of the activity_broker_holding_daily
 * layout, and declares no bindable variables. Every static factory routes to ViewDataBinding.bind
 * or inflateInternal with that layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions that take a component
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

public abstract class ActivityBrokerHoldingDailyBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final SkinCompatLinearLayout skinRootLayout;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the view handles
     * are found by the subclass before this constructor runs.
     */
    protected ActivityBrokerHoldingDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, FragmentContainerView fragmentContainer, SkinCompatLinearLayout skinRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.fragmentContainer = fragmentContainer;
        this.skinRootLayout = skinRootLayout;
    }

    public static ActivityBrokerHoldingDailyBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must come from activity_broker_holding_daily
        // for the cast in the delegate to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrokerHoldingDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrokerHoldingDailyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id over an existing view;
        // the cast assumes that layout maps to this type.
        return (ActivityBrokerHoldingDailyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_broker_holding_daily);
    }

    @Deprecated
    @NonNull
    public static ActivityBrokerHoldingDailyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding in one step, attaching to
        // root only when attachToRoot is true.
        return (ActivityBrokerHoldingDailyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_broker_holding_daily, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrokerHoldingDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrokerHoldingDailyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with no attach means the root gets no layout params from a container.
        return (ActivityBrokerHoldingDailyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_broker_holding_daily, null, false, bindingComponent);
    }
}
