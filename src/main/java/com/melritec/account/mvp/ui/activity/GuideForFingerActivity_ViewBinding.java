/*
 * Binds the activity's view fields to the views with matching ids and clears them again. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. Each lookup is required and typed, so a missing id or wrong view class fails
 * during construction. unbind nulls every field and the held activity, and a second call throws
 * IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public class GuideForFingerActivity_ViewBinding implements Unbinder {
  private GuideForFingerActivity target;

  @UiThread
  public GuideForFingerActivity_ViewBinding(GuideForFingerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideForFingerActivity_ViewBinding(GuideForFingerActivity target, View source) {
    this.target = target;

    // Order follows the field declarations; the quoted string names the field in any lookup error.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNotOpen = Utils.findRequiredViewAsType(source, R.id.tv_not_open, "field 'tvNotOpen'", RoundButton.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideForFingerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNotOpen = null;
    target.tvOpen = null;
  }
}
