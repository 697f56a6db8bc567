/*
 * Removes every profile id for the current package. After the same sync status check as the other
 * profile tasks, it sends a ProfileRequest with operation 3 and an empty item list.
 * ProfileSyncCallback turns the reply into onSuccess(0) or onError.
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

final class DeleteAllProfilesTask implements Runnable {

    private final ProfileManager manager;
    private final ResultCallback callback;

    DeleteAllProfilesTask(ProfileManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PushLogger.d("delete all profileIds");
        // A non-zero sync status is reported as 8102 through the callback.
        if (PushRuntime.getInstance().getConfig().getSyncStatus() != 0) {
            PushLogger.d("core not support sync profileInfo");
            if (callback != null) {
                callback.onError(8102);
                return;
            }
        }

        Context context = PushRuntime.getInstance().getContext();
        // The list stays empty; only the package name and operation 3 go into the request data.
        List<ProfileItem> items = new ArrayList<>();
        // operation 3: delete all
        ProfileRequest profileRequest = new ProfileRequest(new ProfileRequestData(context.getPackageName(),
                items, 3));
        ResponseCallback responseCallback = new ProfileSyncCallback(manager, callback,
                3);
        // 20000 is the third ServerRequest argument, the same value that every profile task
        // passes.
        ServerRequest<ProfileRequestData> serverRequest = new ServerRequest<>(profileRequest,
                responseCallback, 20000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
