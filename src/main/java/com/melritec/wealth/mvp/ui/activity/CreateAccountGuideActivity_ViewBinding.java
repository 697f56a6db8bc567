/*
 * Binds and releases the single title bar view of CreateAccountGuideActivity. The one-argument
 * constructor searches the activity window's decor view. The two-argument one looks up
 * custom_title_bar_account_guide under the given root and stores it in mCustomTitleBar, throwing
 * if the view is absent or not a CustomTitleBar. unbind nulls it again.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public class CreateAccountGuideActivity_ViewBinding implements Unbinder {
  private CreateAccountGuideActivity target;

  @UiThread
  public CreateAccountGuideActivity_ViewBinding(CreateAccountGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountGuideActivity_ViewBinding(CreateAccountGuideActivity target, View source) {
    this.target = target;

    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar_account_guide, "field 'mCustomTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountGuideActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTitleBar = null;
  }
}
