/*
 * Binder that fills NewsSwitchButton's tvLeft and tvRight from a root view and clears them again
 * on unbind. The one-argument constructor uses the button itself as the root.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class NewsSwitchButton_ViewBinding implements Unbinder {
  private NewsSwitchButton target;

  @UiThread
  public NewsSwitchButton_ViewBinding(NewsSwitchButton target) {
    this(target, target);
  }

  @UiThread
  public NewsSwitchButton_ViewBinding(NewsSwitchButton target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a CheckedTextView, so
    // a layout without these ids fails at bind time.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.common_switch_tv_left, "field 'tvLeft'", CheckedTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.common_switch_tv_right, "field 'tvRight'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSwitchButton target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
