/*
 * Binds the account_activity_phone_login_2 layout, whose FrameLayout root holds a
 * UserAgreementView, a CustomTitleBar, an InputView, an InputPhoneView, two LinearLayouts, three
 * TextViews and a RoundButton. inflate creates the tree unattached, adds it to the parent only on
 * request and passes it to bind. bind resolves ten children by id, takes the root itself as
 * contentFrame, and only then calls the private constructor. As a result, every field refers to a
 * view of the same tree.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityPhoneLogin2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserAgreementView userAgreementView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final InputView inviteCodeInput;

  @NonNull
  public final InputPhoneView phoneInput;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout mainTitleLayout;

  /**
   * A child found by ll_root, not the binding's root; getRoot returns the FrameLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView autoRegisterText;

  @NonNull
  public final TextView codeLoginText;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final RoundButton nextButton;

  private AccountActivityPhoneLogin2Binding(@NonNull FrameLayout rootView,
      @NonNull UserAgreementView userAgreementView, @NonNull CustomTitleBar titleBar,
      @NonNull InputView inviteCodeInput, @NonNull InputPhoneView phoneInput,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout mainTitleLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView autoRegisterText,
      @NonNull TextView codeLoginText, @NonNull TextView inviteCodeText,
      @NonNull RoundButton nextButton) {
    this.rootView = rootView;
    this.userAgreementView = userAgreementView;
    this.titleBar = titleBar;
    this.inviteCodeInput = inviteCodeInput;
    this.phoneInput = phoneInput;
    this.contentFrame = contentFrame;
    this.mainTitleLayout = mainTitleLayout;
    this.rootLayout = rootLayout;
    this.autoRegisterText = autoRegisterText;
    this.codeLoginText = codeLoginText;
    this.inviteCodeText = inviteCodeText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPhoneLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPhoneLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the FrameLayout itself and
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.account_activity_phone_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPhoneLogin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The checks follow a fixed order. If input_phone and tv_next are both missing, id holds
    // input_phone's id when the block is left, so that name is reported.
    missingId: {
      id = R.id.account_user_agreement_view;
      UserAgreementView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.input_invite_code;
      InputView inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputPhoneView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it adds no id check. A root that is not a
      // FrameLayout throws ClassCastException here, before ll_main_title is looked up.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.ll_main_title;
      LinearLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto_register;
      TextView autoRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (autoRegisterText == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView codeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginText == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one made for contentFrame and cannot fail once
      // that one has passed.
      return new AccountActivityPhoneLogin2Binding((FrameLayout) rootView, userAgreementView,
          titleBar, inviteCodeInput, phoneInput, contentFrame, mainTitleLayout, rootLayout,
          autoRegisterText, codeLoginText, inviteCodeText, nextButton);
    }
    // Only reached through a break, so id is always one of the ten looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
