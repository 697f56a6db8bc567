/*
 * Connects CommonSwitchButton's two label fields and its selection background to the views with
 * ids tv_left, tv_right and iv_select_bg in the source, each lookup throwing if the view is
 * missing or has the wrong type. unbind clears all three fields and throws when called a second
 * time. With the one-argument constructor the target is its own source.
 */
package com.melritec.android.mdmarket.export.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdmarket.export.R;

public class CommonSwitchButton_ViewBinding implements Unbinder {
  private CommonSwitchButton target;

  @UiThread
  public CommonSwitchButton_ViewBinding(CommonSwitchButton target) {
    this(target, target);
  }

  @UiThread
  public CommonSwitchButton_ViewBinding(CommonSwitchButton target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", AppCompatTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", AppCompatTextView.class);
    target.ivSelectBg = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSwitchButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.ivSelectBg = null;
  }
}
