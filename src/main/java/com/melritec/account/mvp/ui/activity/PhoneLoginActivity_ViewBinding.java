/*
 * Binds the ten view fields of PhoneLoginActivity to views looked up by id in a source view tree,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that tree, so the content layout must already be set when it runs. Each lookup is
 * required: ButterKnife's Utils fails with an error that names the field description if an id is
 * absent or the view has the wrong type. Once unbind has cleared the fields, the activity holds no
 * view references from this binding.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The decor view covers the whole window, so every id below is searched across the full
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    // llContent is assigned as a plain View with no type check, unlike the other fields, which are
    // cast to their declared types.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.autoRegisterTv = Utils.findRequiredViewAsType(source, R.id.tv_auto_register, "field 'autoRegisterTv'", TextView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", InputPhoneView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", RoundButton.class);
    target.userAgreementView = Utils.findRequiredViewAsType(source, R.id.account_user_agreement_view, "field 'userAgreementView'", UserAgreementView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.inputInviteCode = Utils.findRequiredViewAsType(source, R.id.input_invite_code, "field 'inputInviteCode'", InputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from this layout.
    target.llContent = null;
    target.autoRegisterTv = null;
    target.customTitleBar = null;
    target.inputPhone = null;
    target.tvNext = null;
    target.userAgreementView = null;
    target.llRoot = null;
    target.tvCodeLogin = null;
    target.tvInviteCode = null;
    target.inputInviteCode = null;
  }
}
