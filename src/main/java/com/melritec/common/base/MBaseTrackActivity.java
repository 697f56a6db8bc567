/*
 * Activity base that reports page tracking through LbTrackerManager, using the page id and control
 * value supplied by subclasses. It sends one event on resume, another on pause, and a click with
 * code 1003 when scrollToFinishActivity runs.
 */
package com.melritec.common.base;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.melritec.common.tracker.LbTrackerManager;

public abstract class MBaseTrackActivity<T extends ViewDataBinding> extends MBaseActivity<T> {
    public abstract String getPageId();

    public abstract String getControlValue();

    public void onBackClickTrack() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An empty page id turns off every report in this class.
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
