/*
 * Reports the reply for add, delete and delete-all requests to a ResultCallback. Any response
 * becomes onSuccess(0), an error forwards its code, and with a null callback both are ignored.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.restructure.request.ResultCallback;
import com.vivo.push.profile.request.ProfileRequestData;
import com.vivo.push.util.PushLogger;

import json.JsonWritable;

final class ProfileSyncCallback implements ResponseCallback {

    private final ProfileManager manager;
    private final ResultCallback callback;
    /**
     * The operation number (1, 2 or 3 from the tasks) appears only in the text passed to
     * PushLogger.
     */
    private final int operation;

    ProfileSyncCallback(ProfileManager manager, ResultCallback callback, int operation) {
        this.manager = manager;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public final void onResponse(JsonWritable jsonData) {
        ProfileRequestData response = (ProfileRequestData) jsonData;
        if (callback != null) {
            PushLogger.d(operation + " sync success");
            callback.onSuccess(0);
        }
    }

    @Override
    public final void onError(int errorCode) {
        if (callback != null) {
            PushLogger.d(operation + " sync err : " + errorCode);
            callback.onError(errorCode);
        }
    }
}
