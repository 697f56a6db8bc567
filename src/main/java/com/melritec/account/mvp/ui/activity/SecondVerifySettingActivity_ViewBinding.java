/*
 * Finds the four views of the second verification screen by id and assigns them to the activity's
 * fields; unbind clears them again. No click listeners are set here, because the activity adds its
 * own in setupViews, which needs these fields assigned first.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class SecondVerifySettingActivity_ViewBinding implements Unbinder {
  private SecondVerifySettingActivity target;

  @UiThread
  public SecondVerifySettingActivity_ViewBinding(SecondVerifySettingActivity target) {
    // Searches the whole window's view tree, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondVerifySettingActivity_ViewBinding(SecondVerifySettingActivity target, View source) {
    this.target = target;

    target.itemVerifySecond = Utils.findRequiredViewAsType(source, R.id.item_verify_second, "field 'itemVerifySecond'", CommonListItemView.class);
    // The appAuthenticator field is bound to the item_verify_authenticator id.
    target.appAuthenticator = Utils.findRequiredViewAsType(source, R.id.item_verify_authenticator, "field 'appAuthenticator'", CommonListItemView.class);
    target.thirdAuthenticator = Utils.findRequiredViewAsType(source, R.id.item_third_authenticator, "field 'thirdAuthenticator'", CommonListItemView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondVerifySettingActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVerifySecond = null;
    target.appAuthenticator = null;
    target.thirdAuthenticator = null;
    target.tvTip = null;
  }
}
