/*
 * Wraps the bottom pay dialog layout in a view binding that holds direct references to its
 * checkbox, confirm button, three payment item views, divider lines and texts. inflate builds the
 * view tree and hands it to bind. bind looks up each required id under the root in turn, and the
 * first id it cannot find ends the labeled block, making the method throw a NullPointerException
 * that names that id's resource. On success the root is cast to ConstraintLayout, so the layout's
 * root view must be of that type.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.pay.PayDIalogItemView;

import global.longbridge.libpierui.button.RoundButton;

public final class PayDialogBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final RoundButton btSurePay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final PayDIalogItemView pitBei;

  @NonNull
  public final PayDIalogItemView pitWx;

  @NonNull
  public final PayDIalogItemView pitZfb;

  @NonNull
  public final TextView tvAgreementValue;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which passes an argument here only after every
   * lookup has succeeded.
   */
  private PayDialogBottomBinding(@NonNull ConstraintLayout root, @NonNull CheckBox agreeCheckbox,
      @NonNull RoundButton btSurePay, @NonNull ConstraintLayout clPay, @NonNull ImageView ivBack,
      @NonNull ImageView ivBl, @NonNull ImageView ivClose, @NonNull View lineEnd,
      @NonNull View lineMiddle, @NonNull View lineTop, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llValue, @NonNull PayDIalogItemView pitBei,
      @NonNull PayDIalogItemView pitWx, @NonNull PayDIalogItemView pitZfb,
      @NonNull TextView tvAgreementValue, @NonNull TextView tvToast, @NonNull TextView tvValue) {
    this.root = root;
    this.agreeCheckbox = agreeCheckbox;
    this.btSurePay = btSurePay;
    this.clPay = clPay;
    this.ivBack = ivBack;
    this.ivBl = ivBl;
    this.ivClose = ivClose;
    this.lineEnd = lineEnd;
    this.lineMiddle = lineMiddle;
    this.lineTop = lineTop;
    this.llBar = llBar;
    this.llValue = llValue;
    this.pitBei = pitBei;
    this.pitWx = pitWx;
    this.pitZfb = pitZfb;
    this.tvAgreementValue = tvAgreementValue;
    this.tvToast = tvToast;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params are generated for the root and the caller
   * must attach it.
   */
  @NonNull
  public static PayDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from parent while deferring
    // the actual add until attachToParent is checked.
    View root = inflater.inflate(R.layout.pay_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBottomBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips construction. The
    // block itself ends in return, so the throw runs only after a break.
    missingId: {
      id = R.id.agree_checkbox;
      // findChildViewById searches rootView's descendants. Lookups run in field order, so if
      // several ids are missing, only the first in this order is reported.
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.bt_sure_pay;
      RoundButton btSurePay = ViewBindings.findChildViewById(rootView, id);
      if (btSurePay == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bl;
      ImageView ivBl = ViewBindings.findChildViewById(rootView, id);
      if (ivBl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.pit_bei;
      PayDIalogItemView pitBei = ViewBindings.findChildViewById(rootView, id);
      if (pitBei == null) {
        break missingId;
      }

      id = R.id.pit_wx;
      PayDIalogItemView pitWx = ViewBindings.findChildViewById(rootView, id);
      if (pitWx == null) {
        break missingId;
      }

      id = R.id.pit_zfb;
      PayDIalogItemView pitZfb = ViewBindings.findChildViewById(rootView, id);
      if (pitZfb == null) {
        break missingId;
      }

      id = R.id.tv_agreement_value;
      TextView tvAgreementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementValue == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView fails if the
      // layout's root is not a ConstraintLayout.
      return new PayDialogBottomBinding((ConstraintLayout) rootView, agreeCheckbox, btSurePay,
          clPay, ivBack, ivBl, ivClose, lineEnd, lineMiddle, lineTop, llBar, llValue, pitBei,
          pitWx, pitZfb, tvAgreementValue, tvToast, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_close is
    // reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
