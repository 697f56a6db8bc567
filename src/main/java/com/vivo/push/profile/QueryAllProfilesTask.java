/*
 * Queries every profile id for the current package. After the sync status check it sends a
 * ProfileRequest with operation 4 and an empty list, and QueryAllProfilesCallback hands the
 * returned ids to the callback. The fields are package-visible so that the callback can reach
 * them.
 */
package com.vivo.push.profile;

import android.content.Context;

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

final class QueryAllProfilesTask implements Runnable {

    final ProfileManager manager;
    final ResultCallback callback;

    QueryAllProfilesTask(ProfileManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PushLogger.d("query all profileIds");
        // A non-zero sync status yields 8102 before any request is built.
        if (PushRuntime.getInstance().getConfig().getSyncStatus() != 0) {
            PushLogger.d("core not support sync profileInfo");
            if (callback != null) {
                callback.onError(8102);
                return;
            }
        }

        Context context = PushRuntime.getInstance().getContext();
        List<ProfileItem> items = new ArrayList<>();
        // operation 4: query all
        ProfileRequest profileRequest = new ProfileRequest(new ProfileRequestData(context.getPackageName(), items,
                4));
        // Unlike the other profile tasks, this one passes itself rather than manager and callback,
        // and the response callback reads callback from this task.
        ResponseCallback responseCallback = new QueryAllProfilesCallback(this);
        ServerRequest<ProfileRequestData> serverRequest = new ServerRequest<>(profileRequest,
                responseCallback, 20000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
