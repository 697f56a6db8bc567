/*
 * Binds the title bar and the fragment container frame to the order list activity's fields and
 * nulls them on unbind. A second unbind throws.
 */
package com.melritec.market.mvp.ui.activity.deal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class DealPointOrderListActivity_ViewBinding implements Unbinder {
  private DealPointOrderListActivity target;

  @UiThread
  public DealPointOrderListActivity_ViewBinding(DealPointOrderListActivity target) {
    // The search starts from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealPointOrderListActivity_ViewBinding(DealPointOrderListActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    // Throws IllegalStateException if view_container is missing or is not a FrameLayout.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'containerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealPointOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.containerView = null;
  }
}
