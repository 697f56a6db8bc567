/*
 * Model for the notification list: it fetches one page of notifications of a given type and marks
 * a type as read. It returns the AccountApi RequestCall for the caller to run.
 */
package com.melritec.account.mvp.model;

import app.account.api.AccountApi;
import com.melritec.android.mdaccount.export.entity.NextPageQuery;
import com.melritec.android.mdaccount.export.entity.NotifyDataGroup;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;

import contract.NotificationContract;

public class NotifycationListModel extends BaseModel implements NotificationContract.Model {
    @Override
    public RequestCall<NotifyDataGroup> getNotifys(int type, NextPageQuery query) {
        // Paging passes query.tail_mark and query.page_size straight through, so a null query
        // throws NullPointerException here.
        return AccountApi.api.getNotifys(type, query.tail_mark, query.page_size);
    }

    @Override
    public RequestCall setNotifycatiesReaded(int type) {
        return AccountApi.api.setNotifycatiesReaded(type);
    }
}
