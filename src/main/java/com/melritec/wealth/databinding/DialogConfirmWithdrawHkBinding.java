/*
 * Holds the fourteen views of the dialog_confirm_withdraw_hk layout that carry IDs, typed as
 * TextView, ImageView or plain View. It offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_confirm_withdraw_hk. DialogConfirmWithdrawHkBindingImpl
 * then fills the fields through the protected constructor.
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
 * Data binding for R.layout.dialog_confirm_withdraw_hk: the views its callers use.
 */
public abstract class DialogConfirmWithdrawHkBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnPadConfirm;
    @NonNull
    public final ImageView ivClose;
    /**
     * The four layout fields are typed as plain View, so callers get only View methods such as
     * setVisibility unless they cast.
     */
    @NonNull
    public final View layoutBankNotice;
    @NonNull
    public final View layoutContent;
    @NonNull
    public final View layoutPadButtons;
    @NonNull
    public final View layoutPadFunded;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCashAmount;
    @NonNull
    public final TextView tvPadAmount;
    @NonNull
    public final TextView tvWithdrawInfo;

    /**
     * Assigns every view in the order received. The subclass casts array slots 1 to 14 into
     * exactly this order, so any change to the parameter list must be mirrored there.
     */
    protected DialogConfirmWithdrawHkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView btnPadConfirm, ImageView ivClose, View layoutBankNotice, View layoutContent, View layoutPadButtons, View layoutPadFunded, TextView tvAccount, TextView tvAmount, TextView tvBankName, TextView tvCashAmount, TextView tvPadAmount, TextView tvWithdrawInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnPadConfirm = btnPadConfirm;
        this.ivClose = ivClose;
        this.layoutBankNotice = layoutBankNotice;
        this.layoutContent = layoutContent;
        this.layoutPadButtons = layoutPadButtons;
        this.layoutPadFunded = layoutPadFunded;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvCashAmount = tvCashAmount;
        this.tvPadAmount = tvPadAmount;
        this.tvWithdrawInfo = tvWithdrawInfo;
    }

    /**
     * Binds a view inflated from this layout, using the default DataBindingComponent, which stays
     * null unless set through DataBindingUtil.setDefaultComponent.
     */
    public static DialogConfirmWithdrawHkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmWithdrawHkBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConfirmWithdrawHkBinding)bind(component, view, R.layout.dialog_confirm_withdraw_hk);
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true; when it is false, root still
     * supplies the layout params.
     */
    @NonNull
    public static DialogConfirmWithdrawHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmWithdrawHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConfirmWithdrawHkBinding)inflateInternal(inflater, R.layout.dialog_confirm_withdraw_hk, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmWithdrawHkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmWithdrawHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a detached root that the caller must add to a
        // container or window itself.
        return (DialogConfirmWithdrawHkBinding)inflateInternal(inflater, R.layout.dialog_confirm_withdraw_hk, (ViewGroup)null, false, component);
    }
}
