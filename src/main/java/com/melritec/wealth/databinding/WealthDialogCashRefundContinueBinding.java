/*
 * Declares the binding type for the repay-continue sheet as six typed view references. The static
 * inflate and bind methods go through ViewDataBinding with the default component and the layout id
 * R.layout.wealth_dialog_cash_refund_continue. The instance returned is built by
 * WealthDialogCashRefundContinueBindingImpl, which fills these fields.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * The repay sheet shown when a currency's debt can be met from money-market funds: the amount owed,
 * how much to redeem, and the redeem, repay and close buttons.
 */
public abstract class WealthDialogCashRefundContinueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRedeemTip;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final TextView btnRepay;

  @NonNull
  public final ImageView ivClose;

  /**
   * The argument order must match the slot casts in the Impl: 1 for llContent through 6 for
   * ivClose.
   */
  protected WealthDialogCashRefundContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvRepayAmount, TextView tvRedeemTip, TextView btnRedeem, TextView btnRepay, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRedeemTip = tvRedeemTip;
    this.btnRedeem = btnRedeem;
    this.btnRepay = btnRepay;
    this.ivClose = ivClose;
  }

  @NonNull
  public static WealthDialogCashRefundContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, so root must not be null.
    return ViewDataBinding.<WealthDialogCashRefundContinueBinding>inflateInternal(inflater, R.layout.wealth_dialog_cash_refund_continue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthDialogCashRefundContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<WealthDialogCashRefundContinueBinding>inflateInternal(inflater, R.layout.wealth_dialog_cash_refund_continue, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WealthDialogCashRefundContinueBinding bind(@NonNull View view) {
    // The layout id selects which binding is built, and the result is cast to this type.
    return (WealthDialogCashRefundContinueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_dialog_cash_refund_continue);
  }
}
