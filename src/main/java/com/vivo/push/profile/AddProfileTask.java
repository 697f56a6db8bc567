/*
 * Adds one profile id for the current package. On the executor thread it checks the runtime sync
 * status, wraps the id in a ProfileItem, and sends a ProfileRequest with operation 1.
 * ProfileSyncCallback then reports the outcome to the ResultCallback.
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

final class AddProfileTask implements Runnable {

    private final ProfileManager manager;
    private final String profileId;
    private final ResultCallback callback;

    AddProfileTask(ProfileManager manager, String profileId, ResultCallback callback) {
        this.manager = manager;
        this.profileId = profileId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PushLogger.d("add profileId");
        // Any sync status other than 0 is treated as unsupported and reported as 8102 through the
        // callback.
        if (PushRuntime.getInstance().getConfig().getSyncStatus() != 0) {
            PushLogger.d("core not support sync profileInfo");
            if (callback != null) {
                callback.onError(8102);
                return;
            }
        }

        Context context = PushRuntime.getInstance().getContext();
        List<ProfileItem> items = new ArrayList<>();
        // A null or empty id adds no item, so the request is sent with an empty list rather than
        // being rejected here.
        if (!TextUtils.isEmpty(profileId)) {
            ProfileItem item = new ProfileItem(profileId);
            items.add(item);
        }
        // operation 1: add
        ProfileRequest profileRequest = new ProfileRequest(new ProfileRequestData(context.getPackageName(), items,
                1));
        // The same operation number is passed to the callback, which uses it only in the text it
        // passes to PushLogger.
        ResponseCallback responseCallback = new ProfileSyncCallback(manager, callback,
                1);
        ServerRequest<ProfileRequestData> serverRequest = new ServerRequest<>(profileRequest,
                responseCallback, 20000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
