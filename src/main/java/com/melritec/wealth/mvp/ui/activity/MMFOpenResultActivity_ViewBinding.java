/*
 * A ButterKnife view binder for MMFOpenResultActivity. It looks up the title bar, tip text and
 * finish button under a root view and stores them in the activity's fields, and unbind clears
 * those fields again.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class MMFOpenResultActivity_ViewBinding implements Unbinder {
  private MMFOpenResultActivity target;

  @UiThread
  public MMFOpenResultActivity_ViewBinding(MMFOpenResultActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMFOpenResultActivity_ViewBinding(MMFOpenResultActivity target, View source) {
    this.target = target;

    // The quoted field description is passed to findRequiredViewAsType for its error message when
    // a view is missing or of the wrong type.
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTvTip2'", TextView.class);
    target.buttonFinish = Utils.findRequiredViewAsType(source, R.id.button_finish, "field 'buttonFinish'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMFOpenResultActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTitleBar = null;
    target.mTvTip2 = null;
    target.buttonFinish = null;
  }
}
