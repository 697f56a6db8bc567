package com.melritec.common.manager;

import android.os.SystemClock;

import com.melritec.core.uitls.LogUtils2;

/**
 * Page load tracking: a page reports here when its content has been shown (the news detail page
 * when its skeleton is hidden); the tracker logs the page's name with the time since the
 * device booted (uptime).
 */
public final class PageLoadTracker {

    private static final PageLoadTracker INSTANCE = new PageLoadTracker();

    private PageLoadTracker() {
    }

    public static PageLoadTracker getInstance() {
        return INSTANCE;
    }

    public void onPageLoaded(String pageName) {
        LogUtils2.i("PageLoadTracker", pageName + " loaded at " + SystemClock.uptimeMillis() + " ms");
    }
}
