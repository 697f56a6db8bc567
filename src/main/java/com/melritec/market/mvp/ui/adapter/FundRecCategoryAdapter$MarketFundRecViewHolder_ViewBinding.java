/*
 * Connects a FundRecCategoryAdapter.MarketFundRecViewHolder to its layout by finding the
 * FundRecView with id fund_view, and clears that reference in unbind.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.find.FundRecView;

public class FundRecCategoryAdapter$MarketFundRecViewHolder_ViewBinding implements Unbinder {
  private FundRecCategoryAdapter.MarketFundRecViewHolder target;

  @UiThread
  public FundRecCategoryAdapter$MarketFundRecViewHolder_ViewBinding(
      FundRecCategoryAdapter.MarketFundRecViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming field 'fundView' when the id is absent
    // or the view is not a FundRecView.
    target.fundView = Utils.findRequiredViewAsType(source, R.id.fund_view, "field 'fundView'", FundRecView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRecCategoryAdapter.MarketFundRecViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fundView = null;
  }
}
