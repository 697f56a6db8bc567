/*
 * Declares the typed views of the margin calculator layout, namely balance, title, risk and tip
 * texts, a confirm control, an empty-state view and a list. It also holds the static bind and
 * inflate entry points for that layout. Every overload passes
 * R.layout.wealth_activity_margin_calculator to the library's bind or inflateInternal and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_activity_margin_calculator: the views its callers use.
 */
public abstract class WealthActivityMarginCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    /**
     * Typed only as View, so click listeners can be set on it directly, but text or button methods
     * need a cast.
     */
    @NonNull
    public final View confirmButton;
    /**
     * Empty-state widget from the shared UI library.
     */
    @NonNull
    public final com.melritec.android.libui.widget.DataEmptyView emptyView;
    @NonNull
    public final TextView marginTitle;
    /**
     * The binding sets no adapter or layout manager; callers must supply both before the list
     * shows rows.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView riskText;
    @NonNull
    public final TextView tipText;

    /**
     * Parameter order matches slots 1 to 7 of the concrete subclass's id table.
     */
    protected WealthActivityMarginCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, View confirmButton, com.melritec.android.libui.widget.DataEmptyView emptyView, TextView marginTitle, RecyclerView recyclerView, TextView riskText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.confirmButton = confirmButton;
        this.emptyView = emptyView;
        this.marginTitle = marginTitle;
        this.recyclerView = recyclerView;
        this.riskText = riskText;
        this.tipText = tipText;
    }

    public static WealthActivityMarginCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthActivityMarginCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout id.
        return (WealthActivityMarginCalculatorBinding)bind(component, view, R.layout.wealth_activity_margin_calculator);
    }

    @NonNull
    public static WealthActivityMarginCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityMarginCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step, so every field is set before this
        // returns.
        return (WealthActivityMarginCalculatorBinding)inflateInternal(inflater, R.layout.wealth_activity_margin_calculator, root, attachToRoot, component);
    }

    @NonNull
    public static WealthActivityMarginCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthActivityMarginCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the root stays detached until the caller adds it.
        return (WealthActivityMarginCalculatorBinding)inflateInternal(inflater, R.layout.wealth_activity_margin_calculator, (ViewGroup)null, false, component);
    }
}
