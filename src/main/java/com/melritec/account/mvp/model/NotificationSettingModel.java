/*
 * Model for notification settings: each method returns the RequestCall built by AccountApi without
 * enqueueing it, so running it and handling the result are left to the caller.
 */
package com.melritec.account.mvp.model;

import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;

import app.account.api.AccountApi;
import contract.NotificationSettingContract;

public class NotificationSettingModel extends BaseModel implements NotificationSettingContract.Model {

    @Override
    public RequestCall<NotifycationGroupSettingEntry> getNotificationSetting() {
        return AccountApi.api.getUserConfig();
    }

    @Override
    public RequestCall updatePushChannel(int type, String[] keys, Object[] values) {
        return AccountApi.api.updatePushChannel(type, keys, values);
    }
}
