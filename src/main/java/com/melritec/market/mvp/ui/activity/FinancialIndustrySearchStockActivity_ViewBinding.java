/*
 * Looks up the six annotated views of the search activity, namely the search field, result list,
 * header text, error view, clear icon and title bar, in a root view by their resource ids and
 * assigns them to its fields. unbind nulls them all and can succeed only once per binding. Both
 * constructors must run on the UI thread after the layout is inflated.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;

public class FinancialIndustrySearchStockActivity_ViewBinding implements Unbinder {
  private FinancialIndustrySearchStockActivity target;

  @UiThread
  public FinancialIndustrySearchStockActivity_ViewBinding(
      FinancialIndustrySearchStockActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialIndustrySearchStockActivity_ViewBinding(
      FinancialIndustrySearchStockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error. A layout without one of these ids therefore fails at bind time, not later as a
    // null field.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.market_et_stock_search, "field 'searchEditText'", EditText.class);
    target.marketListView = Utils.findRequiredViewAsType(source, R.id.market_rv_stock_search_result, "field 'marketListView'", RecyclerView.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_search_history, "field 'historyTv'", TextView.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.market_stock_search_data_error, "field 'dataErrorView'", DataErrorView.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_search_clear, "field 'clearIv'", ImageView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialIndustrySearchStockActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.marketListView = null;
    target.historyTv = null;
    target.dataErrorView = null;
    target.clearIv = null;
    target.customTitleBar = null;
  }
}
