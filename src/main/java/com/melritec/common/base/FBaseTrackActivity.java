/*
 * Adds page tracking on top of FBaseActivity. When a subclass returns a non-empty page id, each
 * resume and pause sends a report carrying its control value. A finish through
 * scrollToFinishActivity additionally sends a click report with code 1003.
 */
package com.melritec.common.base;

import android.text.TextUtils;

import com.melritec.common.mvp.IPresenter;
import com.melritec.common.tracker.LbTrackerManager;

public abstract class FBaseTrackActivity<P extends IPresenter> extends FBaseActivity<P> {
    public abstract String getPageId();

    public abstract String getControlValue();

    public void onBackClickTrack() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getPageId is called twice, once for the check and once for the report, so it should
        // return the same value on both calls.
        if (!TextUtils.isEmpty(getPageId())) {
            LbTrackerManager.reportAuthWithValue(getPageId(), getControlValue());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getPageId())) {
            LbTrackerManager.reportEventExt(getPageId(), getControlValue());
        }
    }

    @Override
    public void scrollToFinishActivity() {
        super.scrollToFinishActivity();
        if (!TextUtils.isEmpty(getPageId())) {
            LbTrackerManager.reportClick(getPageId(), 1003);
        }
    }
}
