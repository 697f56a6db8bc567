/*
 * Finds and closes news detail and event news list webview screens in the shared activity stack,
 * and reports whether one of them is on top. Both methods match activities by simple class name,
 * so renaming either activity class breaks the match. The manager holds no state of its own and is
 * an eagerly created singleton.
 */
package com.melritec.libnews.manager;

import android.app.Activity;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;

import appbase.ActivityRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class NewsActivityManager {

    private static final NewsActivityManager instance = new NewsActivityManager();

    private NewsActivityManager() {
    }

    public static NewsActivityManager getInstance() {
        return instance;
    }

    // 关闭 新闻详情和webview列表页面
    public void closeNewsActivities() {
        // Walks from the last entry down and stops at the first other activity, so only the
        // unbroken run at the end is collected; null entries are passed over without stopping.
        // E.g. Main, NewsDetail, EventNewsListWebview, NewsDetail closes the last three, while
        // NewsDetail, Main, NewsDetail closes only the last.
        Stack<Activity> activities = ActivityRegistry.getActivityStack();
        List<Activity> needCloseActivities = new ArrayList<>();
        if (!CollectionUtils.isEmpty(activities)) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    String activityName = activity.getClass().getSimpleName();
                    if ("NewsDetailActivity".equals(activityName) || "EventNewsListWebviewActivity".equals(activityName)) {
                        needCloseActivities.add(activity);
                    } else {
                        break;
                    }
                }
            }
        }
        // Closing happens after the scan, so the stack is not changed while it is still being
        // read.
        if (!CollectionUtils.isEmpty(needCloseActivities)) {
            LogUtils2.i("NewsActivityManager", needCloseActivities.toString());
            for (Activity needClose : needCloseActivities) {
                ActivityRegistry.finishActivity(needClose);
            }
        }
    }

    // 判断当前页面是否是 新闻详情和webview列表页面
    public boolean isNewsDetailOnTop() {
        Stack<Activity> activities = ActivityRegistry.getActivityStack();
        LogUtils2.i("NewsActivityManager", activities.toString());
        String topActivityName = ActivityRegistry.getTopActivity().getClass().getSimpleName();
        return "NewsDetailActivity".equals(topActivityName) || "EventNewsListWebviewActivity".equals(topActivityName);
    }

}
