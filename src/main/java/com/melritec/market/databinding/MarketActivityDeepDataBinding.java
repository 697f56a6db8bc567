/*
 * Declares the data binding type for the market_activity_deep_data layout, exposing its title bar,
 * tab segment and view pager as final fields. Each factory method fills in the default binding
 * component where the caller gave none. It then hands the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketActivityDeepDataBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final LBTabSegment segmentTab;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged. The subclass in this package
     * passes zero because it observes no fields.
     */
    protected MarketActivityDeepDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTitleBar customTitleBar, LBTabSegment segmentTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.segmentTab = segmentTab;
        this.viewPager = viewPager;
    }

    public static MarketActivityDeepDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketActivityDeepDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the object built for this layout id being a subclass of this class. A
        // mismatch fails here with a ClassCastException.
        return ((MarketActivityDeepDataBinding)(bind(component, view, R.layout.market_activity_deep_data)));
    }

    @NonNull
    public static MarketActivityDeepDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload below, which inflates with no root and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketActivityDeepDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketActivityDeepDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MarketActivityDeepDataBinding)(inflateInternal(inflater, R.layout.market_activity_deep_data, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static MarketActivityDeepDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((MarketActivityDeepDataBinding)(inflateInternal(inflater, R.layout.market_activity_deep_data, null, false, component)));
    }
}
