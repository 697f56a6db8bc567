/*
 * Looks up the guide activity's six views by id and assigns them to its fields, then clears those
 * fields again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. unbind may run only once, and a second call throws.
 */
package com.melritec.account.mvvm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public class AccountGuideActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind. null marks the bindings as already cleared.
   */
  private AccountGuideActivity activity;

  @UiThread
  public AccountGuideActivity_ViewBinding(AccountGuideActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountGuideActivity_ViewBinding(final AccountGuideActivity target, View source) {
    this.activity = target;
    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into the error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'viewPager'", ViewPager.class);
    target.tvChangeStep = Utils.findRequiredViewAsType(source, R.id.tv_change_step, "field 'tvChangeStep'", TextView.class);
    target.rbSkip = Utils.findRequiredViewAsType(source, R.id.rb_skip, "field 'rbSkip'", RoundButton.class);
    target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'ctlTop'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBottomProgress = Utils.findRequiredViewAsType(source, R.id.iv_bottom_progress, "field 'ivBottomProgress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountGuideActivity target = this.activity;
    // A second unbind finds null here and throws instead of silently clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target reference is dropped first, so this binder no longer keeps the activity
      // reachable.
      this.activity = null;
      target.viewPager = null;
      target.tvChangeStep = null;
      target.rbSkip = null;
      target.ctlTop = null;
      target.ivBack = null;
      target.ivBottomProgress = null;
    }
  }
}
