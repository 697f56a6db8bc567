/*
 * Removes one profile id for the current package and mirrors AddProfileTask except that it sends
 * operation 2. It runs a sync status check, builds an optional ProfileItem, then sends a
 * ProfileRequest whose reply ProfileSyncCallback forwards to the ResultCallback.
 */
package com.vivo.push.profile;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.restructure.PushRuntime;
import com.vivo.push.restructure.request.ResultCallback;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.restructure.request.ServerRequest;
import com.vivo.push.profile.request.ProfileRequest;
import com.vivo.push.profile.request.ProfileRequestData;
import com.vivo.push.util.PushLogger;

import java.util.ArrayList;
import java.util.List;

final class DeleteProfileTask implements Runnable {

    private final ProfileManager manager;
    private final String profileId;
    private final ResultCallback callback;

    DeleteProfileTask(ProfileManager manager, String profileId, ResultCallback callback) {
        this.manager = manager;
        this.profileId = profileId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PushLogger.d("delete profileId");
        // Only sync status 0 lets the task proceed; any other value produces 8102.
        if (PushRuntime.getInstance().getConfig().getSyncStatus() != 0) {
            PushLogger.d("core not support sync profileInfo");
            if (callback != null) {
                callback.onError(8102);
                return;
            }
        }

        Context context = PushRuntime.getInstance().getContext();
        List<ProfileItem> items = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the list empty, and
        // the request still goes out with operation 2.
        if (!TextUtils.isEmpty(profileId)) {
            ProfileItem item = new ProfileItem(profileId);
            items.add(item);
        }
        // operation 2: delete one
        ProfileRequest profileRequest = new ProfileRequest(new ProfileRequestData(context.getPackageName(), items,
                2));
        // Passing 2 again keeps the callback's log text in step with the request's operation.
        ResponseCallback responseCallback = new ProfileSyncCallback(manager, callback,
                2);
        ServerRequest<ProfileRequestData> serverRequest = new ServerRequest<>(profileRequest,
                responseCallback, 20000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
