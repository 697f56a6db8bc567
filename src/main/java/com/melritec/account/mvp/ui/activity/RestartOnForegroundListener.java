/*
 * Restarts the welcome flow when the app comes back to the foreground. It first drops the
 * callbacks registered under the activity. Then, on the main thread, it finishes the page,
 * releasing GeeTest, and opens a new WelcomeActivity.
 */
package com.melritec.account.mvp.ui.activity;

import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.core.concurrent.TaskExecutor;

class RestartOnForegroundListener implements AppLifecycleWatcher.ForegroundListener {
    final WelcomeActivity activity;

    RestartOnForegroundListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForeground() {
        AppLifecycleWatcher.removeOwnerCallback(activity);
        TaskExecutor.runOnMainThread(this::restartWelcome);

    }

    @Override
    public void onBackground() {

    }

    private void restartWelcome() {
        activity.finishPage();
        WelcomeActivity.start(activity);
    }
}
