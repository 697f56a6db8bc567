/*
 * Model for notification groups: returns the AccountApi RequestCall that loads the groups as one
 * FPageResult, without running it.
 */
package com.melritec.account.mvp.model;

import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;

import app.account.api.AccountApi;
import contract.NotificationGroupContract;

public class NotifycationManagerModel extends BaseModel implements NotificationGroupContract.Model {
    @Override
    public RequestCall<FPageResult<NotificationGroup>> getNotifyGroups() {
        return AccountApi.api.getNotifyGroups();
    }
}
