/*
 * Records how long each activity stays resumed as page-usage records, keeping all its state in
 * static fields shared across instances. On resume a record is opened and saved with duration -1
 * and the previous page's name as its source. On pause a copy is saved with the measured duration,
 * and the active record is cleared. A set of activity hash codes filled in onCreate separates
 * resumes after a fresh creation from returns to an existing activity, and a started counter
 * clears the source page once it drops to zero.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import java.util.HashMap;
import java.util.HashSet;

import analytics.UsageStore;
import tracking.BaseRecord;
import tracking.UsageRecord;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static UsageRecord pendingRecord = null;
    public static int startedCount = 0;

    public static UsageRecord activeRecord = null;

    public static long lastPauseTime = 0;

    public static String lastActivityName = null;

    /**
     * A non-empty subPageId is joined to the page id with a colon, so "Main" and "tab2" give
     * "Main:tab2". A null source becomes empty. The record is saved at once.
     */
    public static UsageRecord createRecord(String pageId, String subPageId, long startTime, String srcPageId) {
        UsageRecord record = new UsageRecord();
        if (!TextUtils.isEmpty(subPageId)) {
            record.pageName = pageId + ":" + subPageId;
        } else {
            record.pageName = pageId;
        }
        record.setTime(startTime);
        record.duration = -1;
        record.sourcePage = (srcPageId == null) ? "" : srcPageId;
        UsageStore.saveRecord(record);
        return record;
    }

    /**
     * Prefers the pending record over the active one, and returns null when neither is set.
     */
    public static UsageRecord findActiveRecord() {
        UsageRecord currentRecord = activeRecord;
        UsageRecord pending = pendingRecord;
        if (pending != null) {
            return pending;
        } else if (currentRecord != null) {
            return currentRecord;
        } else {
            return null;
        }
    }

    /**
     * Does the same as a resume, but with a caller-chosen page id and hash.
     */
    public void beginRecord(String pageId, int activityHash) {
        long startTime = System.currentTimeMillis();
        activeRecord = createRecord(pageId, "", startTime, lastActivityName);
        // 未经过 onCreate 的页面标记为 1
        boolean notCreated = !createdActivityHashes.remove(activityHash);
        activeRecord.reentry = notCreated ? 1 : 0;
    }

    static {
        // 该 HashMap 创建后未被引用
        new HashMap<>();
    }

    public static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivityHashes.remove(activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        UsageRecord record = activeRecord;
        if (record != null) {
            // 记录离开的页面，作为下一个页面的来源
            lastActivityName = record.pageName;
            long pageEnd = System.currentTimeMillis();
            lastPauseTime = pageEnd;
            BaseRecord prevRecord = activeRecord;

            UsageRecord pageParam = (UsageRecord) prevRecord.clone();
            pageParam.setTime(pageEnd);
            // Duration is pause time minus start time; for example, 4500 - 1000 = 3500 ms. A zero
            // or negative result falls back to 1000.
            long duration = pageEnd - prevRecord.startTime;
            pageParam.duration = duration > 0 ? duration : 1000;
            UsageStore.saveRecord(pageParam);
            activeRecord = null;
            if (activity != null) {
                activity.isChild();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long resumeTime = System.currentTimeMillis();
        // 创建一条新的埋点记录
        activeRecord = createRecord(activity.getClass().getName(), "", resumeTime, lastActivityName);
        // 未经过 onCreate 的页面标记为 1
        boolean notCreated = !createdActivityHashes.remove(activity.hashCode());
        // The hash is removed here, so later resumes of the same activity without a new onCreate
        // get 1.
        activeRecord.reentry = notCreated ? 1 : 0;

        if (!activity.isChild()) {
            Window window = activity.getWindow();
            if (window != null && window.getDecorView() != null) {
                window.getDecorView().hashCode();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The counter is decremented only while a source name is set. At zero or below, the source
        // and pause time are reset, so the next page starts with an empty source.
        if (lastActivityName != null && --startedCount <= 0) {
            lastActivityName = null;
            lastPauseTime = 0;
        }
    }
}
