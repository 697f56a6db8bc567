/*
 * Connects a StockHoldAdapter.StockHoldHolder to the views of its row layout. The constructor
 * looks up eleven views under source by id and writes them into the holder's fields, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor creates this object, so
 * the fields are filled as soon as the holder exists.
 */
package com.melritec.mdtrade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.LeftAdditionLineView;
import com.melritec.trade.R;

public class StockHoldAdapter$StockHoldHolder_ViewBinding implements Unbinder {
  private StockHoldAdapter.StockHoldHolder target;

  @UiThread
  public StockHoldAdapter$StockHoldHolder_ViewBinding(StockHoldAdapter.StockHoldHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws, with the quoted
    // field name in the message, so the layout and the holder must stay in step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'mTvCode'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_stock_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_value, "field 'mTvValue'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'mTvPrice'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_stock_cost, "field 'mTvCost'", TextView.class);
    target.mTvFloatIncome = Utils.findRequiredViewAsType(source, R.id.tv_stock_float_income, "field 'mTvFloatIncome'", TextView.class);
    target.mTvFloatIncome1 = Utils.findRequiredViewAsType(source, R.id.tv_stock_float_income1, "field 'mTvFloatIncome1'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_stock_market, "field 'mTvMarket'", TextView.class);
    target.mViewIncomeContainer = Utils.findRequiredView(source, R.id.view_income_container, "field 'mViewIncomeContainer'");
    target.mGroupLine = Utils.findRequiredViewAsType(source, R.id.group_line, "field 'mGroupLine'", LeftAdditionLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockHoldAdapter.StockHoldHolder target = this.target;
    // A second unbind throws instead of passing quietly. The target is cleared before the fields
    // so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCode = null;
    target.mTvQuantity = null;
    target.mTvValue = null;
    target.mTvPrice = null;
    target.mTvCost = null;
    target.mTvFloatIncome = null;
    target.mTvFloatIncome1 = null;
    target.mTvMarket = null;
    target.mViewIncomeContainer = null;
    target.mGroupLine = null;
  }
}
