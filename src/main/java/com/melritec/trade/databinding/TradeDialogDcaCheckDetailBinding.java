/*
 * Declares the typed holder for ten views of layout trade_dialog_dca_check_detail under the data
 * binding library; being abstract, its fields are filled by a concrete subclass through the
 * protected constructor. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its @Deprecated counterpart, which passes
 * the layout ID to ViewDataBinding's inflateInternal or bind. Those library calls pick and create
 * the concrete binding for that layout ID, so callers never construct this type themselves.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class TradeDialogDcaCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDcaDetailConfirm;

  @NonNull
  public final ImageView ivDcaConfirmFinanceAllowClose;

  @NonNull
  public final AppCompatTextView tvDcaCreateDetailTitle;

  @NonNull
  public final TextView tvDcaCreateStockCode;

  @NonNull
  public final TextView tvDcaCreateStockName;

  @NonNull
  public final AppCompatTextView tvDcaDetailAccountName;

  @NonNull
  public final AppCompatTextView tvDcaDetailAllowFinance;

  @NonNull
  public final AppCompatTextView tvDcaDetailAmount;

  @NonNull
  public final AppCompatTextView tvDcaDetailFirstInvestmentDate;

  @NonNull
  public final AppCompatTextView tvDcaDetailPeriod;

  /**
   * Arguments arrive in the order the subclass supplies them; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, and the ten views become the final fields.
   */
  protected TradeDialogDcaCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDcaDetailConfirm, ImageView ivDcaConfirmFinanceAllowClose,
      AppCompatTextView tvDcaCreateDetailTitle, TextView tvDcaCreateStockCode,
      TextView tvDcaCreateStockName, AppCompatTextView tvDcaDetailAccountName,
      AppCompatTextView tvDcaDetailAllowFinance, AppCompatTextView tvDcaDetailAmount,
      AppCompatTextView tvDcaDetailFirstInvestmentDate, AppCompatTextView tvDcaDetailPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDcaDetailConfirm = btnDcaDetailConfirm;
    this.ivDcaConfirmFinanceAllowClose = ivDcaConfirmFinanceAllowClose;
    this.tvDcaCreateDetailTitle = tvDcaCreateDetailTitle;
    this.tvDcaCreateStockCode = tvDcaCreateStockCode;
    this.tvDcaCreateStockName = tvDcaCreateStockName;
    this.tvDcaDetailAccountName = tvDcaDetailAccountName;
    this.tvDcaDetailAllowFinance = tvDcaDetailAllowFinance;
    this.tvDcaDetailAmount = tvDcaDetailAmount;
    this.tvDcaDetailFirstInvestmentDate = tvDcaDetailFirstInvestmentDate;
    this.tvDcaDetailPeriod = tvDcaDetailPeriod;
  }

  @NonNull
  public static TradeDialogDcaCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflater adds the new root to root, so root must then be
    // non-null; with false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeDialogDcaCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic library method; the layout
    // ID is what selects the binding that gets built.
    return ViewDataBinding.<TradeDialogDcaCheckDetailBinding>inflateInternal(inflater, R.layout.trade_dialog_dca_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeDialogDcaCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeDialogDcaCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<TradeDialogDcaCheckDetailBinding>inflateInternal(inflater, R.layout.trade_dialog_dca_check_detail, null, false, component);
  }

  public static TradeDialogDcaCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogDcaCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from trade_dialog_dca_check_detail; the layout ID tells the
    // library which binding to build, and the cast assumes it is this type. Unlike the inflate
    // overloads, the result is not marked @NonNull.
    return (TradeDialogDcaCheckDetailBinding)bind(component, view, R.layout.trade_dialog_dca_check_detail);
  }
}
