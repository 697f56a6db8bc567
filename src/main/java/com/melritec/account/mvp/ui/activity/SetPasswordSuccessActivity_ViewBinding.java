/*
 * Connects SetPasswordSuccessActivity's title bar field and its relogin button to the layout, and
 * sends relogin clicks to onViewClicked through a debounced listener. unbind clears the field and
 * the listener once; a second call throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public class SetPasswordSuccessActivity_ViewBinding implements Unbinder {
  private SetPasswordSuccessActivity target;

  private View view9687;

  @UiThread
  public SetPasswordSuccessActivity_ViewBinding(SetPasswordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordSuccessActivity_ViewBinding(final SetPasswordSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    // The relogin view is looked up only for its click handler. No activity field holds it, so
    // view9687 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_relogin, "method 'onViewClicked'");
    view9687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;

    // Detaching the listener drops the listener's hold on the activity that it captured as target.
    view9687.setOnClickListener(null);
    view9687 = null;
  }
}
