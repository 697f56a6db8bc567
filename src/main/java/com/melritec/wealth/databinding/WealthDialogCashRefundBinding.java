/*
 * Declares the cash-refund dialog binding as typed references to eleven views of its layout, with
 * no variables or expressions. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind, each keyed to the layout id R.layout.wealth_dialog_cash_refund. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins that take one. WealthDialogCashRefundBindingImpl supplies the constructor
 * arguments by mapping view ids to slots.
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
 * Data binding for R.layout.wealth_dialog_cash_refund: the views its callers use.
 */
public abstract class WealthDialogCashRefundBinding extends ViewDataBinding {
    @NonNull
    public final View balanceDifferenceLine;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView tvBalanceDifference;
    @NonNull
    public final TextView tvBalanceDifferenceLabel;
    @NonNull
    public final TextView tvCashAmount;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvExchangeTip;
    @NonNull
    public final TextView tvFromAmount;
    @NonNull
    public final TextView tvToAmount;

    /**
     * The view arguments must arrive in this exact order, because most share the TextView type and
     * a swap would still compile while wiring the wrong view. _localFieldCount goes to
     * ViewDataBinding, and the Impl passes 0 because nothing observable is tracked.
     */
    protected WealthDialogCashRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, View balanceDifferenceLine, TextView btnCancel, TextView btnConfirm, View contentLayout, TextView tvBalanceDifference, TextView tvBalanceDifferenceLabel, TextView tvCashAmount, TextView tvCurrency, TextView tvExchangeTip, TextView tvFromAmount, TextView tvToAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceDifferenceLine = balanceDifferenceLine;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.contentLayout = contentLayout;
        this.tvBalanceDifference = tvBalanceDifference;
        this.tvBalanceDifferenceLabel = tvBalanceDifferenceLabel;
        this.tvCashAmount = tvCashAmount;
        this.tvCurrency = tvCurrency;
        this.tvExchangeTip = tvExchangeTip;
        this.tvFromAmount = tvFromAmount;
        this.tvToAmount = tvToAmount;
    }

    public static WealthDialogCashRefundBinding bind(@NonNull View view) {
        // Uses whatever component DataBindingUtil holds as the default, which may be null if none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthDialogCashRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the cash-refund layout id, and the result is cast to this type.
        return (WealthDialogCashRefundBinding)bind(component, view, R.layout.wealth_dialog_cash_refund);
    }

    @NonNull
    public static WealthDialogCashRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that all inflate overloads share a single path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthDialogCashRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; attachToRoot behaves as it
        // does in LayoutInflater.
        return (WealthDialogCashRefundBinding)inflateInternal(inflater, R.layout.wealth_dialog_cash_refund, root, attachToRoot, component);
    }

    @NonNull
    public static WealthDialogCashRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, reached through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthDialogCashRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container.
        return (WealthDialogCashRefundBinding)inflateInternal(inflater, R.layout.wealth_dialog_cash_refund, (ViewGroup)null, false, component);
    }
}
