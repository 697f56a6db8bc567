/*
 * Connects the view's eight text view fields to the children with matching ids. The constructor
 * looks each one up in the source view, checks its type and stores it on the target. unbind clears
 * the stored target and then nulls every field.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MinuteHighlightDetailHorView_ViewBinding implements Unbinder {
  private MinuteHighlightDetailHorView target;

  /**
   * Uses the target as its own source view, matching ButterKnife.bind(this, this) in the view's
   * constructor.
   */
  @UiThread
  public MinuteHighlightDetailHorView_ViewBinding(MinuteHighlightDetailHorView target) {
    this(target, target);
  }

  @UiThread
  public MinuteHighlightDetailHorView_ViewBinding(MinuteHighlightDetailHorView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView. The quoted
    // field name is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", AppCompatTextView.class);
    target.tvChangeAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_highlight, "field 'tvChangeAmountHighlight'", AppCompatTextView.class);
    target.tvAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_amount_highlight, "field 'tvAmountHighlight'", AppCompatTextView.class);
    target.tvChangeRateHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_rate_highlight, "field 'tvChangeRateHighlight'", AppCompatTextView.class);
    target.tvBalanceHighlight = Utils.findRequiredViewAsType(source, R.id.tv_balance_highlight, "field 'tvBalanceHighlight'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteHighlightDetailHorView target = this.target;
    // Nulling the stored target makes a second unbind call throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.tvAveragePrice = null;
    target.tvChangeAmountHighlight = null;
    target.tvAmountHighlight = null;
    target.tvChangeRateHighlight = null;
    target.tvBalanceHighlight = null;
    target.tv_status = null;
  }
}
