/*
 * Starts the notification guide dialog flow: a lazily created singleton queues a
 * ShowGuideDialogTask or ShowGuideDialogDelayedTask on the NumberFormatUtil executor. Results
 * reach the caller only through the StateCallback, so a null callback makes either method return
 * at once. The delayed variant also gates calls with IndicatorScriptHandler against lastCallTime,
 * the one field the manager keeps.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IndicatorScriptHandler;
import com.vivo.push.StateCallback;
import com.vivo.push.util.NumberFormatUtil;
import com.vivo.push.util.PushLogger;

import java.util.concurrent.Executor;

public final class NotifyGuideDialogManager {

    private long lastCallTime = 0;

    private NotifyGuideDialogManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created once
     * without explicit locking.
     */
    private static final class SingletonHolder {
        private static final NotifyGuideDialogManager INSTANCE = new NotifyGuideDialogManager();
    }

    public static NotifyGuideDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void showGuideDialog(Activity activity, StateCallback callback) {
        if (callback == null) {
            return;
        }

        Executor executor = NumberFormatUtil.getExecutor();
        Runnable task = new ShowGuideDialogTask(this, activity, callback);
        executor.execute(task);
    }

    public final void showGuideDialogDelayed(Activity activity, StateCallback stateCallback, long period) {
        if (stateCallback == null) {
            return;
        }
        IndicatorScriptHandler.init();
        // When this check returns false, the caller gets 1002 and lastCallTime is left unchanged.
        if (!IndicatorScriptHandler.isCallingTooQuick(lastCallTime)) {
            PushLogger.w("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            stateCallback.onStateChanged(1002);
            return;
        }
        lastCallTime = SystemClock.elapsedRealtime();
        Executor executorService = NumberFormatUtil.getExecutor();
        Runnable task = new ShowGuideDialogDelayedTask(this, activity, stateCallback, period);
        executorService.execute(task);
    }
}
