/*
 * Handles the server reply to a double-check switch change. On either outcome it re-enables the
 * switch, and only on success does it store the new state locally.
 */
package com.melritec.account.mvp.ui.activity;

import callback.RequestCallback2;

import com.melritec.account.AccountManager;

class DoubleCheckCallback implements RequestCallback2<Object> {
    final TradeSettingActivity activity;
    final boolean isChecked;

    DoubleCheckCallback(TradeSettingActivity activity, boolean isChecked) {
        this.activity = activity;
        this.isChecked = isChecked;
    }

    /**
     * On failure the stored flag keeps its old value.
     */
    @Override
    public void onReqFailed(int errorCode, String error) {
        activity.itemDoubleCheck.getSwitch().setEnabled(true);
    }

    @Override
    public void onReqSuccess(Object o) {
        activity.itemDoubleCheck.getSwitch().setEnabled(true);
        AccountManager.setTradeDoubleCheckFlag(isChecked);
    }
}
