/*
 * Runs on the executor thread for the delayed variant. It checks that the activity is usable and
 * visible, that the runtime config supports feature 16384 and that no guide is already showing,
 * then sends a GuideDialogRequest carrying delayMillis. The first failing check wins and reports
 * its code synchronously through the callback. On success the outcome arrives later through
 * ShowGuideDialogDelayedCallback.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.view.View;

import com.vivo.push.StateCallback;
import com.vivo.push.restructure.PushRuntime;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.restructure.request.ServerRequest;
import com.vivo.push.util.DimensionKt;
import com.vivo.push.util.ShareDetailTicker;

final class ShowGuideDialogDelayedTask implements Runnable {
    final NotifyGuideDialogManager manager;
    final Activity activity;
    final StateCallback callback;
    final long delayMillis;

    ShowGuideDialogDelayedTask(NotifyGuideDialogManager manager, Activity activity,
                               StateCallback callback, long delayMillis) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // 8105: activity not usable, 8106: feature 16384 not supported, 8107: guide already showing
        int errorCode = 0;
        // The null checks are ordered so that each later call is made only on a non-null receiver;
        // a null activity short-circuits before isFinishing is called.
        if (activity == null || activity.isFinishing() || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            errorCode = 8105;
        } else if (activity.getWindow().getDecorView().getVisibility() != View.VISIBLE) {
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
        // delayMillis fills requestTime, and this three-argument GuideRequestData constructor sets
        // mode 2, which is what separates this request from the immediate one.
        GuideDialogRequest request = new GuideDialogRequest(new GuideRequestData(delayMillis,
                ShareDetailTicker.getClientId(), isNotchScreen));
        ShowGuideDialogDelayedCallback responseCallback = new ShowGuideDialogDelayedCallback(this);
        ServerRequest<GuideResponseData> serverRequest = new ServerRequest<>(request, responseCallback,
                3000L);
        RequestManager.getInstance().send(serverRequest);
    }
}
