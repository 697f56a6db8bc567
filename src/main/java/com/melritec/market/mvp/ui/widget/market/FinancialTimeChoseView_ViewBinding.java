/*
 * Assigns the label and dot views of a FinancialTimeChoseView to its fields by view id, and clears
 * those fields again on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class FinancialTimeChoseView_ViewBinding implements Unbinder {
  private FinancialTimeChoseView target;

  @UiThread
  public FinancialTimeChoseView_ViewBinding(FinancialTimeChoseView target) {
    // Searches the view itself for the children, matching the ButterKnife.bind(this, this) call in
    // the view's init.
    this(target, target);
  }

  @UiThread
  public FinancialTimeChoseView_ViewBinding(FinancialTimeChoseView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type. The quoted field
    // name is used only in that error message.
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FinancialTimeChoseView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectType = null;
    target.ivHot = null;
  }
}
