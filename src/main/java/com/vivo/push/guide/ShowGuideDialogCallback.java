/*
 * Maps the server reply for an immediate guide request onto the StateCallback held by its
 * ShowGuideDialogTask. A decoded response forwards its state, a null response becomes 10000, and
 * an error forwards its code unchanged.
 */
package com.vivo.push.guide;

import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.util.PushLogger;

import json.JsonWritable;

final class ShowGuideDialogCallback implements ResponseCallback {
    private final ShowGuideDialogTask task;

    ShowGuideDialogCallback(ShowGuideDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(JsonWritable jsonData) {
        GuideResponseData responseData = (GuideResponseData) jsonData;
        if (responseData == null) {
            task.callback.onStateChanged(10000);
            return;
        }
        PushLogger.i("NotifyGuideDialogManage", "onReceiveAck:" + responseData.getState());
        task.callback.onStateChanged(responseData.getState());
    }

    @Override
    public final void onError(int errorCode) {
        PushLogger.i("NotifyGuideDialogManage", "onError:" + errorCode);
        task.callback.onStateChanged(errorCode);
    }
}
