/*
 * Handles a tap on a system push notification: onSysNoticeOpened reads the link and tracking
 * fields from the extras map and, on a first launch, tags the link as a cold start. If the app was
 * visible, the link goes to PageOpener and the activity finishes, sometimes after 500 ms;
 * otherwise MainActivity starts in a new task carrying the link. Both paths report a behavior
 * event and a push click.
 */
package com.melritec.common.push;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;

import global.melritec.app.android.MainActivity;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    private static final String TRACKER_EVENT_ID = "80001";

    /**
     * Read once when the activity is constructed, so later visibility changes do not alter how
     * this notification is routed.
     */
    private boolean isAppInFront = AppLifecycleWatcher.appVisible;

    private boolean needColdStartParam = AppLifecycleWatcher.isFirstLaunch;

    /*
    * 页面跳转统一走UrlRouter的方法，在此进行统一延时处理
    * */
    private void finishWithDelay(String resultLink) {
        // PageOpener's boolean result picks the delay: true keeps this activity for 500 ms before
        // finishing, and false finishes at once.
        boolean useDelay = PageOpener.openCurrentPageUrlWithCheck(resultLink, true);
        long delay = useDelay ? 500L : 0L;
        if (delay > 0) {
            TaskExecutor.postDelayed(this::finish, delay);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations removes the close transition on every path that finishes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extMap) {
        LogUtils2.debug("OnMiPushSysNoticeOpened, title: " + title + ", content: " + content + ", extMap: " + extMap);
        try {
            // Missing keys give null, and a null link passes through addColdStartParam unchanged.
            // A null extMap throws here and lands in the catch.
            String link = extMap.get("link");
            String id = extMap.get("id");
            String from_type = extMap.get("t");
            String tn = extMap.get("tn");
            String resultLink = link;
            if (needColdStartParam) {
                resultLink = PushHelper.addColdStartParam(link, true);
            }
            //app is in front
            String position = null;
            if (isAppInFront) {
                LbTrackerManager.reportBehaviorMap(TRACKER_EVENT_ID, 1, "Front", null);
                // The lambda needs an effectively final copy, since resultLink is reassigned
                // above.
                String finalResultLink = resultLink;
                TaskExecutor.runOnMainThread(() -> finishWithDelay(finalResultLink));
                position = "应用内";
            }
            //app is not in front
            else {
                LbTrackerManager.reportBehaviorMap(TRACKER_EVENT_ID, 2, "Not Front", null);
                PackageManager pm = getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
                if (launchIntent == null) {
                    LbTrackerManager.reportBehaviorMap(TRACKER_EVENT_ID, 3, "launchIntent == null, packageName:" + getPackageName(), null);
                }
                launchIntent = new Intent(this, MainActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra("notifycation", resultLink);
                launchIntent.putExtra("start_app_from", "push");
                launchIntent.putExtra("notifycation_id", extMap.get("id"));
                PopupPushActivity.this.startActivity(launchIntent);
                PopupPushActivity.this.finish();
                position = "应用外";
            }
            LogUtils2.debug("OnMiPushSysNoticeOpened, position: " + position + "resultLink: " + resultLink);
            // The untagged link is tracked, so is_cold_start never appears in the click event.
            EventTracker.trackPushClick(from_type, link, title, id, content, position, tn);
        } catch (Exception e) {
            // Any exception reports code 4 with its message and finishes, so the activity does not
            // linger.
            LbTrackerManager.reportBehaviorMap(TRACKER_EVENT_ID, 4, "Exception:" + e.getMessage(), null);
            finish();
        }
    }
}
