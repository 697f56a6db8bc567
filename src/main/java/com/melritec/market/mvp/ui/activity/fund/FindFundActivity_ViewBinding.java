/*
 * Fills and clears the activity's single title bar field. unbind works once and throws on any
 * later call.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class FindFundActivity_ViewBinding implements Unbinder {
  private FindFundActivity target;

  @UiThread
  public FindFundActivity_ViewBinding(FindFundActivity target) {
    // Looks up the title bar from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindFundActivity_ViewBinding(FindFundActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when custom_title_bar is missing or is not a CustomTitleBar.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
  }
}
