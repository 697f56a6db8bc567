/*
 * Binds MMFRecordNewFragment's five view fields by id from the inflated root. Any missing view or
 * wrong view type fails at bind time. unbind nulls the same fields and can run only once.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MMFRecordNewFragment_ViewBinding implements Unbinder {
  private MMFRecordNewFragment target;

  @UiThread
  public MMFRecordNewFragment_ViewBinding(MMFRecordNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mRecordsRv = Utils.findRequiredViewAsType(source, R.id.rv_mmf_records, "field 'mRecordsRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.wealth_refresh_layout_mmf_record, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.wealth_mmf_record_empty, "field 'emptyView'", DataEmptyView2.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.wealth_mmf_record_error, "field 'dataErrorView'", DataErrorView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", RecordsFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMFRecordNewFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordsRv = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.dataErrorView = null;
    target.filterView = null;
  }
}
