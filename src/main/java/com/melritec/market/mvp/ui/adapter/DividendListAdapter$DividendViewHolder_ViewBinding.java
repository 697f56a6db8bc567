/*
 * Binds the five views of a DividendViewHolder row by resource ID and releases them again. The
 * constructor finds each view in the source view and stores it on the holder, and unbind clears
 * them. A binding can be cleared only once.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class DividendListAdapter$DividendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private DividendListAdapter.DividendViewHolder target;

  @UiThread
  public DividendListAdapter$DividendViewHolder_ViewBinding(
      DividendListAdapter.DividendViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, naming the quoted field.
    target.tvTitleAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_amount, "field 'tvTitleAmount'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvExDate = Utils.findRequiredViewAsType(source, R.id.tv_ex_date, "field 'tvExDate'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tvPaymentDate'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendListAdapter.DividendViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleAmount = null;
    target.tvRecordDate = null;
    target.tvExDate = null;
    target.tvPaymentDate = null;
    target.divider = null;
  }
}
