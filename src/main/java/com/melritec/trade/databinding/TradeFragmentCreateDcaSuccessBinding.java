/*
 * Exposes typed references to the thirteen id-bearing views of the
 * trade_fragment_create_dca_success layout, together with static inflate and bind entry points.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the longer ones inflate
 * or bind through ViewDataBinding and cast the result to this type. The protected constructor
 * receives views already located by the concrete subclass and keeps each one in a final field.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

/**
 * Abstract: callers get instances only through the static methods, never by constructing one
 * directly.
 */
public abstract class TradeFragmentCreateDcaSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDcaDetailModifyFixedInvestment;

  @NonNull
  public final TextView btnDcaDetailViewFixedInvestment;

  @NonNull
  public final ImageView ivDcaCreateStatus;

  /**
   * Typed as AppCompatImageView, so callers can use AppCompat-specific methods without casting.
   */
  @NonNull
  public final AppCompatImageView ivDcaDetailFirstInvestmentPushArrow;

  @NonNull
  public final TextView tvDcaCreateStockNameCode;

  /**
   * From here on, most fields are AppCompatTextView, so callers get the AppCompat text API
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvDcaDetailAccountMainTitle;

  @NonNull
  public final AppCompatTextView tvDcaDetailAccountName;

  @NonNull
  public final AppCompatTextView tvDcaDetailAllowFinance;

  @NonNull
  public final AppCompatTextView tvDcaDetailAmount;

  @NonNull
  public final AppCompatTextView tvDcaDetailFirstInvestmentDate;

  @NonNull
  public final AppCompatTextView tvDcaDetailFirstInvestmentPush;

  @NonNull
  public final AppCompatTextView tvDcaDetailFirstInvestmentPushTitle;

  @NonNull
  public final AppCompatTextView tvDcaDetailPeriod;

  /**
   * Parameters follow field order, which is alphabetical by name. Eight consecutive
   * AppCompatTextView parameters share a type, so a reordering in the subclass would still compile
   * but bind the wrong text views.
   */
  protected TradeFragmentCreateDcaSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDcaDetailModifyFixedInvestment,
      TextView btnDcaDetailViewFixedInvestment, ImageView ivDcaCreateStatus,
      AppCompatImageView ivDcaDetailFirstInvestmentPushArrow, TextView tvDcaCreateStockNameCode,
      AppCompatTextView tvDcaDetailAccountMainTitle, AppCompatTextView tvDcaDetailAccountName,
      AppCompatTextView tvDcaDetailAllowFinance, AppCompatTextView tvDcaDetailAmount,
      AppCompatTextView tvDcaDetailFirstInvestmentDate,
      AppCompatTextView tvDcaDetailFirstInvestmentPush,
      AppCompatTextView tvDcaDetailFirstInvestmentPushTitle,
      AppCompatTextView tvDcaDetailPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDcaDetailModifyFixedInvestment = btnDcaDetailModifyFixedInvestment;
    this.btnDcaDetailViewFixedInvestment = btnDcaDetailViewFixedInvestment;
    this.ivDcaCreateStatus = ivDcaCreateStatus;
    this.ivDcaDetailFirstInvestmentPushArrow = ivDcaDetailFirstInvestmentPushArrow;
    this.tvDcaCreateStockNameCode = tvDcaCreateStockNameCode;
    this.tvDcaDetailAccountMainTitle = tvDcaDetailAccountMainTitle;
    this.tvDcaDetailAccountName = tvDcaDetailAccountName;
    this.tvDcaDetailAllowFinance = tvDcaDetailAllowFinance;
    this.tvDcaDetailAmount = tvDcaDetailAmount;
    this.tvDcaDetailFirstInvestmentDate = tvDcaDetailFirstInvestmentDate;
    this.tvDcaDetailFirstInvestmentPush = tvDcaDetailFirstInvestmentPush;
    this.tvDcaDetailFirstInvestmentPushTitle = tvDcaDetailFirstInvestmentPushTitle;
    this.tvDcaDetailPeriod = tvDcaDetailPeriod;
  }

  /**
   * Binds a view already inflated from the success layout, using the default binding component.
   */
  public static TradeFragmentCreateDcaSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentCreateDcaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentCreateDcaSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type and throws
    // ClassCastException otherwise.
    return (TradeFragmentCreateDcaSuccessBinding)bind(bindingComponent, view, R.layout.trade_fragment_create_dca_success);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentCreateDcaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds in one step.
    return (TradeFragmentCreateDcaSuccessBinding)inflateInternal(inflater, R.layout.trade_fragment_create_dca_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TradeFragmentCreateDcaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentCreateDcaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's XML layout params are dropped.
    return (TradeFragmentCreateDcaSuccessBinding)inflateInternal(inflater, R.layout.trade_fragment_create_dca_success, null, false, bindingComponent);
  }
}
