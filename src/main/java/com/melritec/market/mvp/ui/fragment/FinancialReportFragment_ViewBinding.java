/*
 * Binds the LinearLayout with id container into FinancialReportFragment.container, which initViews
 * fills with charts, and nulls it in unbind; a second unbind throws.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class FinancialReportFragment_ViewBinding implements Unbinder {
  private FinancialReportFragment target;

  @UiThread
  public FinancialReportFragment_ViewBinding(FinancialReportFragment target, View source) {
    this.target = target;

    // This lookup throws if the layout has no view with the container id or that view is not a
    // LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
