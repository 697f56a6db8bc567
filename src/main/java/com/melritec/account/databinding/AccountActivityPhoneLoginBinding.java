/*
 * Wraps the views of the account_activity_phone_login layout in one object whose public final
 * fields each hold a required child view, so callers reach them without repeated id lookups. The
 * two inflate overloads build the view tree from that layout and hand its root to bind. bind finds
 * every child by id, fails on the first absent one, and only then calls the private constructor.
 * After construction the fields never change, and getRoot returns the LinearLayout at the top of
 * the tree. rootLayout is not a separate child: it holds the same object as the root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.account.R;
import com.melritec.account.ui.ThirdLoginGroupView;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatImageView;

/**
 * Holds references only and keeps no other state, so one instance stays tied to the single view
 * tree it was bound to.
 */
public final class AccountActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to rootLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAgreementView accountUserAgreementView;

  @NonNull
  public final TextView btnInviteCode;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout groupThird;

  @NonNull
  public final InputView inputAccount;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final InputView inputInviteCode;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final InputPhoneView inputPhone;

  @NonNull
  public final InputView inputSecurityAccount;

  @NonNull
  public final SkinCompatImageView ivLp;

  @NonNull
  public final LottieAnimationView ivTop;

  @NonNull
  public final LottieAnimationView ivTopLoop;

  @NonNull
  public final LottieAnimationView ivTopRibbons;

  /**
   * Unlike the other fields, this is not found by id; it is the root view itself cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final ThirdLoginGroupView llThird;

  @NonNull
  public final RoundButton rbGetHelp;

  @NonNull
  public final TextView securityOpenAccount;

  @NonNull
  public final LinearLayout securityOther;

  @NonNull
  public final TextView tvAutoRegister;

  @NonNull
  public final TextView tvEmailOther;

  @NonNull
  public final TextView tvEmailRegister;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final RoundButton tvNext;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final View vTop;

  @NonNull
  public final ImageView viewThirdMore;

  /**
   * Private, so bind is the only way in; each argument is assigned unchanged, and by the time this
   * runs bind has already checked that none is null.
   */
  private AccountActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull UserAgreementView accountUserAgreementView, @NonNull TextView btnInviteCode,
      @NonNull CustomTitleBar customTitleBar, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flTop, @NonNull LinearLayout groupThird,
      @NonNull InputView inputAccount, @NonNull InputView inputEmail,
      @NonNull InputView inputInviteCode, @NonNull InputView inputPassword,
      @NonNull InputPhoneView inputPhone, @NonNull InputView inputSecurityAccount,
      @NonNull SkinCompatImageView ivLp, @NonNull LottieAnimationView ivTop,
      @NonNull LottieAnimationView ivTopLoop, @NonNull LottieAnimationView ivTopRibbons,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llEmail,
      @NonNull ThirdLoginGroupView llThird, @NonNull RoundButton rbGetHelp,
      @NonNull TextView securityOpenAccount, @NonNull LinearLayout securityOther,
      @NonNull TextView tvAutoRegister, @NonNull TextView tvEmailOther,
      @NonNull TextView tvEmailRegister, @NonNull TextView tvForgetPassword,
      @NonNull RoundButton tvNext, @NonNull TextView tvOther, @NonNull TextView tvPasswordHint,
      @NonNull View vTop, @NonNull ImageView viewThirdMore) {
    this.rootView = rootView;
    this.accountUserAgreementView = accountUserAgreementView;
    this.btnInviteCode = btnInviteCode;
    this.customTitleBar = customTitleBar;
    this.flTitle = flTitle;
    this.flTop = flTop;
    this.groupThird = groupThird;
    this.inputAccount = inputAccount;
    this.inputEmail = inputEmail;
    this.inputInviteCode = inputInviteCode;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputSecurityAccount = inputSecurityAccount;
    this.ivLp = ivLp;
    this.ivTop = ivTop;
    this.ivTopLoop = ivTopLoop;
    this.ivTopRibbons = ivTopRibbons;
    this.rootLayout = rootLayout;
    this.llEmail = llEmail;
    this.llThird = llThird;
    this.rbGetHelp = rbGetHelp;
    this.securityOpenAccount = securityOpenAccount;
    this.securityOther = securityOther;
    this.tvAutoRegister = tvAutoRegister;
    this.tvEmailOther = tvEmailOther;
    this.tvEmailRegister = tvEmailRegister;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvOther = tvOther;
    this.tvPasswordHint = tvPasswordHint;
    this.vTop = vTop;
    this.viewThirdMore = viewThirdMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding; the value is fixed at construction and never replaced.
    return rootView;
  }

  @NonNull
  public static AccountActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root from a container, so the
    // root's own layout_ size attributes are not applied; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. With attachToRoot true, inflate would return the parent instead of
    // the layout root, so attaching is done separately below and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.account_activity_phone_login, parent, false);
    // Here parent must not be null: with attachToParent true and a null parent, addView is called
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws, the view already sits in the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root and returns a fully populated binding or throws, never a
   * partial one.
   */
  @NonNull
  public static AccountActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight past the construction with id still
    // set to the absent child. For example, if input_phone is absent, id holds R.id.input_phone,
    // the later lookups are skipped, and the message below names that id.
    missingId: {
      id = R.id.account_user_agreement_view;
      UserAgreementView accountUserAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (accountUserAgreementView == null) {
        break missingId;
      }

      id = R.id.btn_invite_code;
      TextView btnInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCode == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.group_third;
      LinearLayout groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.input_account;
      InputView inputAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputAccount == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_invite_code;
      InputView inputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inputInviteCode == null) {
        break missingId;
      }

      id = R.id.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // Unlike the other inputs, this one is an InputPhoneView, so its field is typed as that
      // class.
      id = R.id.input_phone;
      InputPhoneView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_security_account;
      InputView inputSecurityAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputSecurityAccount == null) {
        break missingId;
      }

      id = R.id.iv_lp;
      SkinCompatImageView ivLp = ViewBindings.findChildViewById(rootView, id);
      if (ivLp == null) {
        break missingId;
      }

      id = R.id.iv_top;
      LottieAnimationView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_loop;
      LottieAnimationView ivTopLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLoop == null) {
        break missingId;
      }

      id = R.id.iv_top_ribbons;
      LottieAnimationView ivTopRibbons = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRibbons == null) {
        break missingId;
      }

      // The cast sits after the first sixteen lookups, so if a child among them is absent, its id
      // is reported before a root that is not a LinearLayout can cause a ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_third;
      ThirdLoginGroupView llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rb_get_help;
      RoundButton rbGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (rbGetHelp == null) {
        break missingId;
      }

      id = R.id.security_open_account;
      TextView securityOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (securityOpenAccount == null) {
        break missingId;
      }

      id = R.id.security_other;
      LinearLayout securityOther = ViewBindings.findChildViewById(rootView, id);
      if (securityOther == null) {
        break missingId;
      }

      id = R.id.tv_auto_register;
      TextView tvAutoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRegister == null) {
        break missingId;
      }

      id = R.id.tv_email_other;
      TextView tvEmailOther = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOther == null) {
        break missingId;
      }

      id = R.id.tv_email_register;
      TextView tvEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegister == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Typed as plain View, so callers get only View methods for v_top without a cast.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_third_more;
      ImageView viewThirdMore = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdMore == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, which is why the two fields
      // are the same object.
      return new AccountActivityPhoneLoginBinding(rootLayout, accountUserAgreementView,
          btnInviteCode, customTitleBar, flTitle, flTop, groupThird, inputAccount, inputEmail,
          inputInviteCode, inputPassword, inputPhone, inputSecurityAccount, ivLp, ivTop,
          ivTopLoop, ivTopRibbons, rootLayout, llEmail, llThird, rbGetHelp, securityOpenAccount,
          securityOther, tvAutoRegister, tvEmailOther, tvEmailRegister, tvForgetPassword, tvNext,
          tvOther, tvPasswordHint, vTop, viewThirdMore);
    }
    // getResourceName yields the full package:type/entry name, such as
    // com.melritec.account:id/tv_next, which is easier to match against the layout file than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, not as a null field in a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
