/*
 * Holds a singleton with per-event start times, a pending-event set and a last-pause timestamp,
 * plus a lifecycle listener class that forwards activity callbacks into it. The listener starts an
 * event named after the activity's simple class name on pre-create and create, and stamps the time
 * on pause. On resume it asks isActivityExcluded before scheduling onActivityShown on the UI
 * thread; isActivityExcluded returns true for every activity, so that resume path returns early.
 */
package com.melritec.common.manager;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 性能数据收集管理类
 */
public final class PerfTracker {
    static final String TAG = "LBPerfTracker";
    static final boolean DEBUG = false;
    /**
     * Created eagerly when the class loads; getInstance returns this object.
     */
    private static PerfTracker instance = new PerfTracker();
    private HashMap<String, Long> startTimes;//事件开始执行的时间点集
    private HashSet<String> pendingEvents;//进行中的事件
    private HashSet<String> excludedNames;
    private long lastTimestamp;//记录上一次 Activity onPause 的时间
    private boolean enabled = false;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;


    public PerfTracker() {
        startTimes = new HashMap<>();
        pendingEvents = new HashSet<>();
        excludedNames = new HashSet<>();
        lastTimestamp = 0L;
    }

    /**
     * 获取 PerfTracker 的单例
     *
     * @return PerfTracker 实例
     */
    public static PerfTracker getInstance() {
        return instance;
    }

    static void logDebug(String message) {
    }

    static void handlePause(PerfTracker tracker, Activity activity) {
        tracker.recordActivityPause(activity);
    }

    /**
     * Returns "" for null. Only the simple name is used, so two activity classes with the same
     * simple name in different packages map to one event key.
     */
    static String getActivityName(Activity activity) {
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    private void updateLastTimestamp() {
        this.lastTimestamp = System.currentTimeMillis();
    }

    private void recordActivityPause(Activity activity) {

    }

    public void onActivityCreate(Activity activity) {

    }

    public void onActivityShown(Activity activity) {

    }

    public boolean isActivityExcluded(Activity activity) {
        return true;
    }

    public void endEvent(String name) {
        logDebug("endEvent:" + name);
    }

    /**
     * Removes the name from both collections at once, keeping the pending set and the start times
     * in step.
     */
    private void removeEvent(String name) {
        pendingEvents.remove(name);
        startTimes.remove(name);
    }

    public void startActivityEvent(Activity activity) {
        this.startEvent(getActivityName(activity));
    }

    public void startEvent(String name) {

    }

    public void registerLifecycle(Application application) {

    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Does nothing for a null application or when no callbacks are held; clearing the field
     * afterwards makes a repeat call a no-op.
     */
    public void unregisterLifecycle(Application application) {
        if (lifecycleCallbacks == null || application == null) {
            return;
        }
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
    }

    class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * Used only by onActivityPaused; the other callbacks go through getInstance().
         */
        final PerfTracker tracker;

        ActivityLifecycleListener(PerfTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle bundle) {
            getInstance().startActivityEvent(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            getInstance().updateLastTimestamp();
            handlePause(tracker, activity);
        }

        /**
         * Called before onCreate on API 29 and later, so on those versions an activity's event is
         * started here and again in onActivityCreated.
         */
        @Override
        public void onActivityPreCreated(Activity activity, android.os.Bundle bundle) {
            getInstance().startActivityEvent(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (getInstance().isActivityExcluded(activity)) {
                return;
            }
            // The thread only posts back through runOnUiThread, so onActivityShown runs on the UI
            // thread as a later queued task, after the current resume dispatch has returned.
            new Thread() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> getInstance().onActivityShown(activity));
                }
            }.start();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
