/*
 * Binds ScrollerOptionTitleItem's groupContainer field for ButterKnife. Construction finds
 * group_container in the source view and requires it to be a DividerLinearLayout. unbind clears
 * both the field and the stored target, so a second unbind throws.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;

public class ScrollerOptionTitleItem_ViewBinding implements Unbinder {
  private ScrollerOptionTitleItem target;

  @UiThread
  public ScrollerOptionTitleItem_ViewBinding(ScrollerOptionTitleItem target) {
    // The target itself serves as the view that is searched.
    this(target, target);
  }

  @UiThread
  public ScrollerOptionTitleItem_ViewBinding(ScrollerOptionTitleItem target, View source) {
    this.target = target;

    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'groupContainer'", DividerLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollerOptionTitleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupContainer = null;
  }
}
