/*
 * Finds the six required views of the fund deal record screen under a root view and stores them in
 * the activity's fields, then clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Utils.findRequiredViewAsType throws with the quoted
 * field description when an id is missing or has the wrong type.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FundDealRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, after which null marks the bindings as cleared.
   */
  private FundDealRecordActivity target;

  @UiThread
  public FundDealRecordActivity_ViewBinding(FundDealRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDealRecordActivity_ViewBinding(FundDealRecordActivity target, View source) {
    this.target = target;

    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'mFilterView'", RecordsFilterView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fund_record_empty, "field 'emptyView'", DataEmptyView.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.fund_record_error, "field 'dataErrorView'", DataErrorView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDealRecordActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is no longer retained once
    // unbind returns.
    this.target = null;

    target.mFilterView = null;
    target.mRefreshLayout = null;
    target.emptyView = null;
    target.dataErrorView = null;
    target.customTitleBar = null;
    target.mRecyclerView = null;
  }
}
