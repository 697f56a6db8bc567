/*
 * Finds the activity's six view fields in the given root view and assigns them, then sets them
 * back to null on unbind.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CurrencyExchangeRecordActivity_ViewBinding implements Unbinder {
  private CurrencyExchangeRecordActivity target;

  @UiThread
  public CurrencyExchangeRecordActivity_ViewBinding(CurrencyExchangeRecordActivity target) {
    // With no root view given, the lookup runs on the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyExchangeRecordActivity_ViewBinding(CurrencyExchangeRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist with the expected type; the field name string is passed
    // with it to describe the failure.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mTitleBar'", CustomTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_exhange_record, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.wealth_refresh_layout_currency_exchange, "field 'refreshLayout'", RefreshLayout.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.currency_exchange_data_error, "field 'dataErrorView'", DataErrorView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.currency_exchange_data_empty, "field 'emptyView'", DataEmptyView2.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", RecordsFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyExchangeRecordActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.dataErrorView = null;
    target.emptyView = null;
    target.filterView = null;
  }
}
