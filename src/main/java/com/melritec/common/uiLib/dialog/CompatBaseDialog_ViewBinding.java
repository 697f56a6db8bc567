/*
 * Butterknife binding for CompatBaseDialog. It finds the title, content container, both buttons
 * and the divider inside a source view and writes them into the dialog's fields; unbind sets those
 * fields back to null.
 */
package com.melritec.common.uiLib.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public class CompatBaseDialog_ViewBinding implements Unbinder {
  private CompatBaseDialog target;

  @UiThread
  public CompatBaseDialog_ViewBinding(CompatBaseDialog target) {
    // Uses the decor view of the dialog's window as the source, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompatBaseDialog_ViewBinding(CompatBaseDialog target, View source) {
    this.target = target;

    // If a view is missing from the layout, each required lookup fails with an exception that
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'tvTitle'", TextView.class);
    target.commonContentContainer = Utils.findRequiredViewAsType(source, R.id.common_content_container, "field 'commonContentContainer'", FrameLayout.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.common_rb_left, "field 'rbLeft'", RoundButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.common_rb_right, "field 'rbRight'", RoundButton.class);
    target.rbLine = Utils.findRequiredView(source, R.id.common_rb_line, "field 'rbLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompatBaseDialog target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonContentContainer = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rbLine = null;
  }
}
