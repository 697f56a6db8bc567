/*
 * Binds the three child views EarningsView uses, found by id in the source view, and unbind clears
 * them. A missing or wrongly typed view throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.fundamentals;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class EarningsView_ViewBinding implements Unbinder {
  private EarningsView target;

  @UiThread
  public EarningsView_ViewBinding(EarningsView target) {
    this(target, target);
  }

  @UiThread
  public EarningsView_ViewBinding(EarningsView target, View source) {
    this.target = target;

    // The unit text, bubble chart and empty-state text must all be present in the inflated layout.
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mBubbleChartView = Utils.findRequiredViewAsType(source, R.id.bubble_chart_view, "field 'mBubbleChartView'", BubbleChartView.class);
    target.noAvailableExpectTv = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'noAvailableExpectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnitTv = null;
    target.mBubbleChartView = null;
    target.noAvailableExpectTv = null;
  }
}
