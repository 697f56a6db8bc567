/*
 * Completes the edit-mode save started by StockFilterPickerActivity.onSaveConfirm. On success it
 * shows the save-success toast and closes the activity. On failure it shows nothing and the screen
 * stays open.
 */
package com.melritec.market.mvp.ui.activity;

import callback.RequestCallback2;

import com.melritec.common.utils.ToastUtils;
import com.melritec.market.R;

class SaveSuccessCallback implements RequestCallback2<Object> {
    final StockFilterPickerActivity activity;

    SaveSuccessCallback(StockFilterPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReqSuccess(Object o) {
        ToastUtils.showIconToastRes(R.string.common_save_success, R.mipmap.common_check_white);
        activity.finish();
    }

    @Override
    public void onReqFailed(int code, String error) {

    }
}
