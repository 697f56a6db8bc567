/*
 * Abstract data-binding base for the short-margin list item, with seven final view fields that
 * WealthItemShortMarginBindingImpl fills through the protected constructor. Each non-deprecated
 * factory forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * then reach ViewDataBinding's bind or inflateInternal with the fixed layout id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_item_short_margin: the views its callers use.
 */
public abstract class WealthItemShortMarginBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View groupOptions;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDynamicTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOptionStr;
    @NonNull
    public final TextView tvShortCollateral;
    @NonNull
    public final TextView tvShortMv;

    /**
     * The argument order is the order of bindings[1] to bindings[7] in the subclass. Swapping two
     * TextView arguments here would still compile and would bind the wrong text.
     */
    protected WealthItemShortMarginBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupOptions, TextView tvCode, TextView tvDynamicTip, TextView tvName, TextView tvOptionStr, TextView tvShortCollateral, TextView tvShortMv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupOptions = groupOptions;
        this.tvCode = tvCode;
        this.tvDynamicTip = tvDynamicTip;
        this.tvName = tvName;
        this.tvOptionStr = tvOptionStr;
        this.tvShortCollateral = tvShortCollateral;
        this.tvShortMv = tvShortMv;
    }

    public static WealthItemShortMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthItemShortMarginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (WealthItemShortMarginBinding)bind(component, view, R.layout.wealth_item_short_margin);
    }

    @NonNull
    public static WealthItemShortMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemShortMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root at once; with false, root only lends
        // its layout parameters.
        return (WealthItemShortMarginBinding)inflateInternal(inflater, R.layout.wealth_item_short_margin, root, attachToRoot, component);
    }

    @NonNull
    public static WealthItemShortMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemShortMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflater does not apply the layout attributes of the item's root
        // element.
        return (WealthItemShortMarginBinding)inflateInternal(inflater, R.layout.wealth_item_short_margin, (ViewGroup)null, false, component);
    }
}
