/*
 * Resolves ten views of a LinearLayout-rooted layout into final fields. These are an image, four
 * text views, two RelativeLayouts and three more text views. Every path to an instance runs
 * through bind, whether the caller inflates the layout here or hands over an existing view. bind
 * stops at the first id it cannot find and throws, naming that id. Once an instance exists, every
 * field holds a non-null view. Nothing is set on the views; callers read and change them through
 * the public fields.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthDialogCurrencyRepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final RelativeLayout wealthWithdrawEstimateEnough;

  @NonNull
  public final TextView wealthWithdrawEstimateMax;

  @NonNull
  public final TextView wealthWithdrawEstimateMaxValue;

  @NonNull
  public final TextView wealthWithdrawEstimateMaxValue1;

  @NonNull
  public final RelativeLayout wealthWithdrawEstimateNotEnough;

  /**
   * Reachable only from bind, which passes views it has already found, so none of these arguments
   * is null.
   */
  private WealthDialogCurrencyRepayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvEstimate, @NonNull TextView tvTipContent,
      @NonNull RelativeLayout wealthWithdrawEstimateEnough,
      @NonNull TextView wealthWithdrawEstimateMax,
      @NonNull TextView wealthWithdrawEstimateMaxValue,
      @NonNull TextView wealthWithdrawEstimateMaxValue1,
      @NonNull RelativeLayout wealthWithdrawEstimateNotEnough) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvEstimate = tvEstimate;
    this.tvTipContent = tvTipContent;
    this.wealthWithdrawEstimateEnough = wealthWithdrawEstimateEnough;
    this.wealthWithdrawEstimateMax = wealthWithdrawEstimateMax;
    this.wealthWithdrawEstimateMaxValue = wealthWithdrawEstimateMaxValue;
    this.wealthWithdrawEstimateMaxValue1 = wealthWithdrawEstimateMaxValue1;
    this.wealthWithdrawEstimateNotEnough = wealthWithdrawEstimateNotEnough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthDialogCurrencyRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment. The root
    // therefore gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthDialogCurrencyRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is asked for, it happens in the next step,
    // so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.wealth_dialog_currency_repay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException on this call.
      parent.addView(root);
    }
    return WealthDialogCurrencyRepayBinding.bind(root);
  }

  @NonNull
  public static WealthDialogCurrencyRepayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. When several views are absent, only the first in this
    // order is reported. For example, if tv_currency and tv_estimate are both absent, the message
    // names tv_currency.
    missingId: {
      id = R.id.iv_select;
      // A null from the lookup means no view with this id exists under the root. The break then
      // jumps past the return with id unchanged.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.wealth_withdraw_estimate_enough;
      RelativeLayout wealthWithdrawEstimateEnough = ViewBindings.findChildViewById(rootView, id);
      if (wealthWithdrawEstimateEnough == null) {
        break missingId;
      }

      id = R.id.wealth_withdraw_estimate_max;
      TextView wealthWithdrawEstimateMax = ViewBindings.findChildViewById(rootView, id);
      if (wealthWithdrawEstimateMax == null) {
        break missingId;
      }

      id = R.id.wealth_withdraw_estimate_max_value;
      TextView wealthWithdrawEstimateMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (wealthWithdrawEstimateMaxValue == null) {
        break missingId;
      }

      id = R.id.wealth_withdraw_estimate_max_value1;
      TextView wealthWithdrawEstimateMaxValue1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthWithdrawEstimateMaxValue1 == null) {
        break missingId;
      }

      id = R.id.wealth_withdraw_estimate_not_enough;
      RelativeLayout wealthWithdrawEstimateNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (wealthWithdrawEstimateNotEnough == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new WealthDialogCurrencyRepayBinding((LinearLayout) rootView, ivSelect, tvAmount,
          tvCurrency, tvEstimate, tvTipContent, wealthWithdrawEstimateEnough,
          wealthWithdrawEstimateMax, wealthWithdrawEstimateMaxValue, wealthWithdrawEstimateMaxValue1,
          wealthWithdrawEstimateNotEnough);
    }
    // getResourceName turns the integer id into a package-qualified name so the exception names
    // the view; it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
