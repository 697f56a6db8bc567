/*
 * Delivers the reply of a query request. The response is cast to ProfileRequestData and its
 * profile ids go to the task's callback through onSuccess, while an error forwards its code. The
 * callback is read through the task's package-visible field.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.profile.request.ProfileRequestData;
import com.vivo.push.util.PushLogger;

import json.JsonWritable;

final class QueryAllProfilesCallback implements ResponseCallback {

    private final QueryAllProfilesTask task;

    QueryAllProfilesCallback(QueryAllProfilesTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(JsonWritable jsonData) {
        ProfileRequestData response = (ProfileRequestData) jsonData;
        if (task.callback != null) {
            PushLogger.d("query success");
            task.callback.onSuccess(response.getProfileIds());
        }
    }

    @Override
    public final void onError(int errorCode) {
        if (task.callback != null) {
            PushLogger.d("query err : " + errorCode);
            task.callback.onError(errorCode);
        }
    }
}
