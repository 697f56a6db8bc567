/*
 * Binds bill records to rows that show each display name; tapping a row opens the bill viewer with
 * the record's key and name and reports a behavior event carrying that name.
 */
package com.melritec.wealth.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.wealth.mvp.model.entity.BillRecordNew;
import com.melritec.wealth.mvp.ui.activity.BillViewActivity;
import com.melritec.wealth.mvp.ui.holder.BillHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BillListAdapter2 extends BaseQuickAdapter<BillRecordNew, BillHolder> {

    public BillListAdapter2(int layoutResId, @Nullable List<BillRecordNew> data) {
        super(layoutResId, data);
    }

    private void openPDF(String key, String title) {
        BillViewActivity.start(mContext, key, title);
        LbTrackerManager.reportBehaviorWithDetail("30007", 7, title);
    }

    /**
     * A null list is ignored so the current rows stay on screen; any non-null list, even an empty
     * one, replaces the data and refreshes.
     */
    public void setData(List<BillRecordNew> billList) {
        if (billList == null) {
            return;
        }
        setNewData(billList);
    }

    @Override
    protected void convert(@NonNull BillHolder billHolder, BillRecordNew billRecord) {
        billHolder.mTvName.setText(billRecord.getDisplay_name());
        // The listener captures this record, so rebinding a recycled holder replaces it with the
        // new record's key and name.
        billHolder.mViewContainer.setOnClickListener(v -> {
            openPDF(billRecord.getKey(), billRecord.getDisplay_name());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
