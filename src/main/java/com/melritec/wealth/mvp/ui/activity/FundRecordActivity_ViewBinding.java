/*
 * Binds the six view fields of FundRecordActivity by id and clears them again on unbind. The
 * one-argument constructor looks the views up under the activity's window decor view, while the
 * two-argument form takes any root view. Each lookup must find a view of the declared type, or
 * binding fails with an exception that names the field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FundRecordActivity_ViewBinding implements Unbinder {

    private FundRecordActivity target;

    @UiThread
    public FundRecordActivity_ViewBinding(FundRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundRecordActivity_ViewBinding(FundRecordActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.wealth_mmf_record_empty, "field 'emptyView'", DataEmptyView2.class);
        target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.wealth_mmf_record_error, "field 'dataErrorView'", DataErrorView.class);
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.mRecordsRv = Utils.findRequiredViewAsType(source, R.id.rv_mmfs_records, "field 'mRecordsRv'", RecyclerView.class);
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", RecordsFilterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundRecordActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views, so any use of
        // them after unbind hits null.
        target.mRefreshLayout = null;
        target.emptyView = null;
        target.dataErrorView = null;
        target.customTitleBar = null;
        target.mRecordsRv = null;
        target.filterView = null;
    }
}
