package com.melritec.common.uiLib;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import appcontext.AppContextHolder;

/**
 * One tab of a pager of tabs (the market tab's children, the brokers' tabs): a key that names it,
 * its title (given, or read from a string resource), the target URL and id it was built for, and
 * the fragment it shows.
 */
public abstract class TabInfo {

    private final String key;
    @StringRes
    private final int titleRes;
    private final String title;
    private final String targetUrl;
    private final String id;

    public TabInfo(String key, @StringRes int titleRes, String title, String targetUrl, String id) {
        this.key = key;
        this.titleRes = titleRes;
        this.title = title;
        this.targetUrl = targetUrl;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    /** The given title; else the string resource's text; else "". */
    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return titleRes != 0 ? AppContextHolder.appContext.getString(titleRes) : "";
    }

    /** The target URL, "" when none was given (tabs are compared by it). */
    public String getTargetUrl() {
        return targetUrl == null ? "" : targetUrl;
    }

    /** The id, "" when none was given (tabs are compared by it). */
    public String getId() {
        return id == null ? "" : id;
    }

    public abstract Fragment createFragment();
}
