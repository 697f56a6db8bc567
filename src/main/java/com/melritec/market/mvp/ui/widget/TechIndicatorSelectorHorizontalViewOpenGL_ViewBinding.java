/*
 * Binds the main and auxiliary indicator containers of TechIndicatorSelectorHorizontalViewOpenGL
 * to their layout views, checking that each one is a LinearLayout, and nulls both fields on
 * unbind.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class TechIndicatorSelectorHorizontalViewOpenGL_ViewBinding implements Unbinder {
  private TechIndicatorSelectorHorizontalViewOpenGL target;

  @UiThread
  public TechIndicatorSelectorHorizontalViewOpenGL_ViewBinding(
      TechIndicatorSelectorHorizontalViewOpenGL target) {
    // The one-argument form searches the target view itself.
    this(target, target);
  }

  @UiThread
  public TechIndicatorSelectorHorizontalViewOpenGL_ViewBinding(
      TechIndicatorSelectorHorizontalViewOpenGL target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws, naming the field in the message.
    target.llMainIndicator = Utils.findRequiredViewAsType(source, R.id.ll_main_indicator, "field 'llMainIndicator'", LinearLayout.class);
    target.llSubIndicator = Utils.findRequiredViewAsType(source, R.id.ll_sub_indicator, "field 'llSubIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechIndicatorSelectorHorizontalViewOpenGL target = this.target;
    // A repeated unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainIndicator = null;
    target.llSubIndicator = null;
  }
}
