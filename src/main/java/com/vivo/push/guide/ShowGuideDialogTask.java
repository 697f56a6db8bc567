/*
 * Runs on the executor thread for the immediate variant, applying the same checks in the same
 * order as ShowGuideDialogDelayedTask before sending a GuideDialogRequest. Its fields are
 * package-visible so that ShowGuideDialogCallback can reach the callback when the reply comes
 * back.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.view.View;

import com.vivo.push.StateCallback;
import com.vivo.push.restructure.PushRuntime;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.restructure.request.ResponseCallback;
import com.vivo.push.restructure.request.ServerRequest;
import com.vivo.push.util.DimensionKt;
import com.vivo.push.util.ShareDetailTicker;

final class ShowGuideDialogTask implements Runnable {
    final NotifyGuideDialogManager manager;
    final Activity activity;
    final StateCallback callback;

    ShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity, StateCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 8105: activity not usable, 8106: feature 16384 not supported, 8107: guide already showing
        int errorCode = 0;
        // Each step runs only on a non-null result of the one before, so a null activity or window
        // stops here with 8105.
        if (activity == null || activity.isFinishing() || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            errorCode = 8105;
        } else if (!(activity.getWindow().getDecorView().getVisibility() == View.VISIBLE)) {
            errorCode = 8105;
        } else if (!PushRuntime.getInstance().getConfig().isSupported(16384)) {
            errorCode = 8106;
        } else if (PushRuntime.getInstance().getGuideHelper().isShowing(activity)) {
            errorCode = 8107;
        }

        if (errorCode != 0) {
            callback.onStateChanged(errorCode);
            return;
        }

        final boolean isNotchScreen = DimensionKt.isNotchScreen(activity);
        // The constructor without a time sets mode 1 and leaves requestTime at 0; the
        // isNotchScreen result lands in pushEnabled.
        GuideDialogRequest request = new GuideDialogRequest(new GuideRequestData(ShareDetailTicker.getClientId(),
                isNotchScreen));
        ResponseCallback responseCallback = new ShowGuideDialogCallback(this);
        ServerRequest<GuideResponseData> serverRequest = new ServerRequest<>(request, responseCallback,
                3000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
