/*
 * Maps the server reply for a delayed guide request onto the StateCallback of its
 * ShowGuideDialogDelayedTask. It matches ShowGuideDialogCallback except for the task type: a state
 * is forwarded, null becomes 10000, and errors pass through.
 */
package com.vivo.push.guide;

import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.util.PushLogger;

import json.JsonWritable;

final class ShowGuideDialogDelayedCallback implements ResponseCallback {
    private final ShowGuideDialogDelayedTask task;

    ShowGuideDialogDelayedCallback(ShowGuideDialogDelayedTask task) {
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
