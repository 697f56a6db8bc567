/*
 * Marks notifications of a given type as read through the model and, on success, posts a
 * NotificationsReadEvent on the default EventBus for any subscriber; a failure is ignored, with no
 * retry and no view update.
 */
package com.melritec.libcomment.ui.presenter;

import com.melritec.common.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import callback.RequestCallback2;
import contract.NotificationContract;
import event.NotificationsReadEvent;

public class NotificationsPresenter extends BasePresenter<NotificationContract.Model, NotificationContract.NotificationView> {
    public NotificationsPresenter(NotificationContract.Model mModel) {
        super(mModel);
    }


    public void markNotificationsRead(int type) {
        mModel.setNotifycatiesReaded(type).enqueue(new RequestCallback2() {
            @Override
            public void onReqSuccess(Object data) {
                EventBus.getDefault().post(new NotificationsReadEvent());
            }

            @Override
            public void onReqFailed(int code, String msg) {

            }
        });
    }
}
