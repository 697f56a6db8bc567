/*
 * Holds the seven views of the dialog_confirm_withdraw layout that carry IDs, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_confirm_withdraw.
 * DialogConfirmWithdrawBindingImpl then fills the fields through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.dialog_confirm_withdraw: the views its callers use.
 */
public abstract class DialogConfirmWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View layoutBankNotice;
    @NonNull
    public final View layoutContent;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBankName;

    /**
     * Stores each view as given. The subclass passes the views in this parameter order, so adding,
     * removing or reordering a parameter means changing its casts too. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected DialogConfirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView ivClose, View layoutBankNotice, View layoutContent, TextView tvAccount, TextView tvAmount, TextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.layoutBankNotice = layoutBankNotice;
        this.layoutContent = layoutContent;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was installed through
     * DataBindingUtil.setDefaultComponent.
     */
    public static DialogConfirmWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the base type, so the result is cast; the layout ID tells the
        // library which binding class to build for the view.
        return (DialogConfirmWithdrawBinding)bind(component, view, R.layout.dialog_confirm_withdraw);
    }

    @NonNull
    public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConfirmWithdrawBinding)inflateInternal(inflater, R.layout.dialog_confirm_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, and without
        // parent layout params, until the caller adds it somewhere.
        return (DialogConfirmWithdrawBinding)inflateInternal(inflater, R.layout.dialog_confirm_withdraw, (ViewGroup)null, false, component);
    }
}
