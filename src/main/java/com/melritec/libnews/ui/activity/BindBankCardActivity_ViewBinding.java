/*
 * Binder that fills the activity's thirteen view fields from a source view by resource id and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view, so
 * it has to run after the content view is set. A lookup throws an exception naming the field if
 * its id is missing or the view found has a different type.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // The decor view covers the whole window, so a view anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'mTvProtocol'", TextView.class);
    target.mEditCardholder = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mEditCardholder'", EditText.class);
    target.mEditCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mEditCardNo'", EditText.class);
    target.mEditBankNo = Utils.findRequiredViewAsType(source, R.id.edit_bank_no, "field 'mEditBankNo'", EditText.class);
    target.mTvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone_no, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    // The view is looked up as a SilentCheckBox, so the layout must declare that class, or a
    // subclass, at this id.
    target.mSilentCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mSilentCheckBox'", SilentCheckBox.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // unbind may run only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use, such as the
    // text watcher or the timer callbacks touching them, would throw NullPointerException.
    target.mCustomTitleBar = null;
    target.mTvProtocol = null;
    target.mEditCardholder = null;
    target.mEditCardNo = null;
    target.mEditBankNo = null;
    target.mTvCountryCode = null;
    target.ivDownArrow = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mTvGetCode = null;
    target.mSilentCheckBox = null;
    target.mBtnSubmit = null;
    target.llProtocol = null;

  }
}
