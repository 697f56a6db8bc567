/*
 * Holds typed references to the views of the common_view_change_amount layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on an existing view
 * tree. bind looks up ten required children by id in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first id that was not found. All fields
 * are final and set once in the private constructor, so a binding always points at the same views.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.keyboard.KeyboardContainer;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonViewChangeAmountBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final InputView etAmount;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RoundButton rbTotalResult;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final AppCompatTextView tvAmountRange;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final KeyboardContainer viewKeyboard;

  /**
   * Private so that bind is the only way to build an instance, and bind passes only references it
   * has already checked for null.
   */
  private CommonViewChangeAmountBinding(@NonNull LinearLayout root, @NonNull CheckBox cbOne,
      @NonNull InputView etAmount, @NonNull ImageView ivCancel, @NonNull LinearLayout llAgreement,
      @NonNull RoundButton rbTotalResult, @NonNull TextView tvAgreementTitle,
      @NonNull AppCompatTextView tvAmountRange, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull KeyboardContainer viewKeyboard) {
    this.root = root;
    this.cbOne = cbOne;
    this.etAmount = etAmount;
    this.ivCancel = ivCancel;
    this.llAgreement = llAgreement;
    this.rbTotalResult = rbTotalResult;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvAmountRange = tvAmountRange;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonViewChangeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater then uses parent only to build the
    // root's layout params and returns the inflated root itself rather than the parent. That is
    // the view bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.common_view_change_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewChangeAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. If
      // both et_amount and tv_max are absent, et_amount is reported because it is checked first.
      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.et_amount;
      InputView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rb_total_result;
      RoundButton rbTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalResult == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_range;
      AppCompatTextView tvAmountRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRange == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardContainer viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CommonViewChangeAmountBinding((LinearLayout) rootView, cbOne, etAmount, ivCancel,
          llAgreement, rbTotalResult, tvAgreementTitle, tvAmountRange, tvMax, tvMin, viewKeyboard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error
    // names the view. Throwing here keeps the @NonNull promise on bind's return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
