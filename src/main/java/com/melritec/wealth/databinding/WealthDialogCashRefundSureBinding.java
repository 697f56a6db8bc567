/*
 * Declares the binding type for the cash-refund confirmation layout as ten typed view references,
 * several of them AppCompat or library widgets. The static bind and inflate methods go through
 * ViewDataBinding with the default component and the layout id
 * R.layout.wealth_dialog_cash_refund_sure, then cast the result to this type. The two-argument
 * inflate forwards to the three-argument one with no parent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_dialog_cash_refund_sure, with the views its generated Impl fills.
 */
public abstract class WealthDialogCashRefundSureBinding extends ViewDataBinding {
    /**
     * A RoundButton from the UI library, not a plain Button, so styling calls must be ones that
     * widget supports.
     */
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton btnConfirm;
    /**
     * The layout's ConstraintLayout; child layout params must be ConstraintLayout ones.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * AppCompatTextView, which accepts AppCompat text APIs as well as plain TextView ones.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrencyDestAmount;
    @NonNull
    public final android.widget.TextView tvCurrencyOrigin;
    @NonNull
    public final android.widget.TextView tvDest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEstimate1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEstimate2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOriginTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The ten views must arrive in declared order. Seven are TextView subtypes, so a swap would
     * compile and silently bind the wrong view.
     */
    protected WealthDialogCashRefundSureBinding(Object _bindingComponent, View _root, int _localFieldCount, global.longbridge.libpierui.button.RoundButton btnConfirm, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.appcompat.widget.AppCompatTextView tvCurrencyDestAmount, android.widget.TextView tvCurrencyOrigin, android.widget.TextView tvDest, androidx.appcompat.widget.AppCompatTextView tvEstimate1, androidx.appcompat.widget.AppCompatTextView tvEstimate2, androidx.appcompat.widget.AppCompatTextView tvOriginTip, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvCurrencyDestAmount = tvCurrencyDestAmount;
        this.tvCurrencyOrigin = tvCurrencyOrigin;
        this.tvDest = tvDest;
        this.tvEstimate1 = tvEstimate1;
        this.tvEstimate2 = tvEstimate2;
        this.tvOriginTip = tvOriginTip;
        this.tvTitle = tvTitle;
    }

    public static WealthDialogCashRefundSureBinding bind(@NonNull View view) {
        // Builds the binding for an existing view of this layout, using the default component.
        return (WealthDialogCashRefundSureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_dialog_cash_refund_sure);
    }

    @NonNull
    public static WealthDialogCashRefundSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null so the inflated view can be added to it.
        return (WealthDialogCashRefundSureBinding)inflateInternal(inflater, R.layout.wealth_dialog_cash_refund_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthDialogCashRefundSureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }
}
