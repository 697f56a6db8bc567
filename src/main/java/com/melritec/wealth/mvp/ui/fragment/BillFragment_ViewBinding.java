/*
 * Binds four required views of the bill fragment to its fields and clears them on unbind. A
 * missing view, or one of the wrong type, fails at construction. A second unbind throws because
 * target is already null.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  @UiThread
  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.mRecordsRv = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'mRecordsRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.wealth_record_error, "field 'dataErrorView'", DataErrorView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", RecordsFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // Rejects a second unbind, so the fields are cleared once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.mRecordsRv = null;
    target.mRefreshLayout = null;
    target.dataErrorView = null;
    target.filterView = null;
  }
}
