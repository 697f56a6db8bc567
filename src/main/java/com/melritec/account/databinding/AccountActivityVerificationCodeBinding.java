/*
 * Binds the eleven views of the account_activity_verification_code layout, under a LinearLayout
 * root, to public final fields. inflate inflates that layout, attaches it to a parent only on
 * request and calls bind. bind finds each view by id in a fixed order and either builds the
 * binding with all of them or throws for the first one absent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.textview.VerificationCodeEditText;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardLinearLayout;

public final class AccountActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilentCheckBox twoAuthCheckBox;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final CardLinearLayout groupTip;

  @NonNull
  public final LinearLayout operatorLayout;

  /**
   * Found under id tv_next. The generic lookup casts to RoundButton at assignment, so a different
   * widget under that id raises ClassCastException in bind.
   */
  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final TextView otherActionText;

  @NonNull
  public final TextView pasteText;

  @NonNull
  public final TextView resendText;

  /**
   * tipText1 and tipText2 map to tv_tip_1 and tv_tip_2 and are looked up in that order.
   */
  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  /**
   * Found under id tv_use_voice, the last lookup in bind.
   */
  @NonNull
  public final TextView voiceText;

  private AccountActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SilentCheckBox twoAuthCheckBox, @NonNull VerificationCodeEditText codeEditText,
      @NonNull CardLinearLayout groupTip, @NonNull LinearLayout operatorLayout,
      @NonNull RoundButton nextButton, @NonNull TextView otherActionText,
      @NonNull TextView pasteText, @NonNull TextView resendText, @NonNull TextView tipText1,
      @NonNull TextView tipText2, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.twoAuthCheckBox = twoAuthCheckBox;
    this.codeEditText = codeEditText;
    this.groupTip = groupTip;
    this.operatorLayout = operatorLayout;
    this.nextButton = nextButton;
    this.otherActionText = otherActionText;
    this.pasteText = pasteText;
    this.resendText = resendText;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attach; the root is then not
    // in any hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params. attachToRoot is false, so the view is added
    // below instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up under rootView and breaks out on null, so id names the
    // first missing view. With checkbox_two_auth absent, no further lookup runs and the message
    // names that id.
    missingId: {
      id = R.id.checkbox_two_auth;
      SilentCheckBox twoAuthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (twoAuthCheckBox == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      VerificationCodeEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.group_tip;
      CardLinearLayout groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_other_action;
      TextView otherActionText = ViewBindings.findChildViewById(rootView, id);
      if (otherActionText == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView pasteText = ViewBindings.findChildViewById(rootView, id);
      if (pasteText == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipText1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipText2 == null) {
        break missingId;
      }

      id = R.id.tv_use_voice;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AccountActivityVerificationCodeBinding((LinearLayout) rootView, twoAuthCheckBox,
          codeEditText, groupTip, operatorLayout, nextButton, otherActionText, pasteText,
          resendText, tipText1, tipText2, voiceText);
    }
    // Resolves the failed id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
