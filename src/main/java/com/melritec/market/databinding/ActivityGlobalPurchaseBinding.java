/*
 * Declares the typed view fields of the global purchase layout for the data binding library, and
 * leaves the binding work to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class ActivityGlobalPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final FrameLayout groupContainer;

    @NonNull
    public final TabPageIndicator marketTabIndicator;

    @NonNull
    public final ViewPager marketVp;

    /**
     * Subclasses call this with views already found in the inflated tree, in this parameter order.
     * _localFieldCount goes to the library, which sizes its tracking of observed fields from it.
     */
    protected ActivityGlobalPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTitleBar customTitleBar, ConstraintLayout clContainer, FrameLayout groupContainer,
            TabPageIndicator marketTabIndicator, ViewPager marketVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.clContainer = clContainer;
        this.groupContainer = groupContainer;
        this.marketTabIndicator = marketTabIndicator;
        this.marketVp = marketVp;
    }

    @NonNull
    public static ActivityGlobalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGlobalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params and receives the inflated view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding the library creates for it,
        // narrowed here to this type.
        return (ActivityGlobalPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_purchase, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (ActivityGlobalPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_purchase, null, false, component);
    }

    public static ActivityGlobalPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlobalPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from this layout. The layout id tells
        // the library which binding to build.
        return (ActivityGlobalPurchaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_global_purchase);
    }
}
