/*
 * Binds the rechage_dialog_bottom layout to typed, non-null references for its thirteen required
 * child views plus its ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or call bind on a view they already hold. bind
 * looks up each child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so a binding object exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.pay.PayDIalogItemView;

import global.longbridge.libpierui.button.RoundButton;

public final class RechageDialogBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final RoundButton btSure;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBar;

  /**
   * pitWx and pitZfb share the PayDIalogItemView type and are told apart here only by their ids,
   * pit_wx and pit_zfb.
   */
  @NonNull
  public final PayDIalogItemView pitWx;

  @NonNull
  public final PayDIalogItemView pitZfb;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView tvAgreementValue;

  @NonNull
  public final TextView tvToast;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given with no further checks.
   */
  private RechageDialogBottomBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull CheckBox agreeCheckbox,
      @NonNull RoundButton btSure, @NonNull
      androidx.constraintlayout.widget.ConstraintLayout clPay, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull View lineEnd, @NonNull View lineTop,
      @NonNull LinearLayout llBar, @NonNull PayDIalogItemView pitWx,
      @NonNull PayDIalogItemView pitZfb, @NonNull RecyclerView rvValue,
      @NonNull TextView tvAgreementValue, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.btSure = btSure;
    this.clPay = clPay;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.lineEnd = lineEnd;
    this.lineTop = lineTop;
    this.llBar = llBar;
    this.pitWx = pitWx;
    this.pitZfb = pitZfb;
    this.rvValue = rvValue;
    this.tvAgreementValue = tvAgreementValue;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static RechageDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechageDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the new root rather than the parent; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.rechage_dialog_bottom, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechageDialogBottomBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so on a break id names exactly the view that was not
    // found. For example, if agree_checkbox and bt_sure exist but cl_pay does not, the block
    // breaks with id = R.id.cl_pay and no later ids are checked.
    missingId: {
      id = R.id.agree_checkbox;
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      RoundButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      androidx.constraintlayout.widget.ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rv_value;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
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

      // Reached only when all thirteen lookups returned non-null views.
      return new RechageDialogBottomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, agreeCheckbox, btSure, clPay, ivBack, ivClose, lineEnd, lineTop, llBar, pitWx, pitZfb, rvValue, tvAgreementValue, tvToast);
    }
    // Turns the int id into its resource name, of the form package:id/entry, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
