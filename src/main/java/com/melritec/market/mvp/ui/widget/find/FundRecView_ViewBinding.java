/*
 * Binds FundRecView's four text fields through ButterKnife. The constructor looks up each id in
 * the source view and casts it to the declared type, and unbind nulls the same four fields.
 */
package com.melritec.market.mvp.ui.widget.find;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class FundRecView_ViewBinding implements Unbinder {
  private FundRecView target;

  @UiThread
  public FundRecView_ViewBinding(FundRecView target) {
    // Uses the view itself as the source, matching ButterKnife.bind(this, this) in initView.
    this(target, target);
  }

  @UiThread
  public FundRecView_ViewBinding(FundRecView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. That makes a
    // layout mismatch fail at bind time instead of later, in bindFund.
    target.tvFundRate = Utils.findRequiredViewAsType(source, R.id.market_tv_fund_rate, "field 'tvFundRate'", TextView.class);
    target.tvFundDate = Utils.findRequiredViewAsType(source, R.id.market_tv_fund_date, "field 'tvFundDate'", TextView.class);
    target.tvFundItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_fund_item_name, "field 'tvFundItemName'", AppCompatTextView.class);
    target.tvFundItemAssets = Utils.findRequiredViewAsType(source, R.id.market_iv_fund_item_assets, "field 'tvFundItemAssets'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRecView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so any later bindFund call on this view would
    // fail on these references.
    target.tvFundRate = null;
    target.tvFundDate = null;
    target.tvFundItemName = null;
    target.tvFundItemAssets = null;
  }
}
