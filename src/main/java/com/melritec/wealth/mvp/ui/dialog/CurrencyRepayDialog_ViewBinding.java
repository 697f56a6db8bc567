/*
 * Looks up the repay dialog's views in a source view and assigns them to the dialog's fields. It
 * also attaches a debounced click handler on the select icon that calls onSelectClick. The
 * constructor must run before unbind. unbind clears every bound field and detaches the listener. A
 * second unbind call throws, because the first call leaves target null.
 */
package com.melritec.wealth.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class CurrencyRepayDialog_ViewBinding implements Unbinder {
  private CurrencyRepayDialog target;

  /**
   * Held only so unbind can remove the listener from the same view that received it, since the
   * dialog's selectIv field is nulled first.
   */
  private View selectClickView;

  @UiThread
  public CurrencyRepayDialog_ViewBinding(final CurrencyRepayDialog target, View source) {
    this.target = target;

    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", TextView.class);
    target.enoughView = Utils.findRequiredView(source, R.id.wealth_withdraw_estimate_enough, "field 'enoughView'");
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'mTvEstimate'", TextView.class);
    target.notEnoughView = Utils.findRequiredView(source, R.id.wealth_withdraw_estimate_not_enough, "field 'notEnoughView'");
    target.estimateMaxCurrencyTv = Utils.findRequiredViewAsType(source, R.id.wealth_withdraw_estimate_max, "field 'estimateMaxCurrencyTv'", TextView.class);
    target.estimateMaxValueTv = Utils.findRequiredViewAsType(source, R.id.wealth_withdraw_estimate_max_value, "field 'estimateMaxValueTv'", TextView.class);
    target.estimateMaxValue1Tv = Utils.findRequiredViewAsType(source, R.id.wealth_withdraw_estimate_max_value1, "field 'estimateMaxValue1Tv'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // uses if the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_select, "field 'selectIv' and method 'onSelectClick'");
    target.selectIv = Utils.castView(view, R.id.iv_select, "field 'selectIv'", ImageView.class);
    selectClickView = view;
    // Butterknife's debouncing listener drops rapid repeated clicks and only forwards an accepted
    // one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick();
      }
    });
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyRepayDialog target = this.target;
    // Guards against unbinding twice, which would otherwise silently re-null fields and
    // dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mTvCurrency = null;
    target.enoughView = null;
    target.mTvAmount = null;
    target.mTvEstimate = null;
    target.notEnoughView = null;
    target.estimateMaxCurrencyTv = null;
    target.estimateMaxValueTv = null;
    target.estimateMaxValue1Tv = null;
    target.selectIv = null;
    target.tvTipContent = null;

    // Detaching the anonymous listener drops its captured reference to the dialog, so the view no
    // longer keeps it alive.
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
