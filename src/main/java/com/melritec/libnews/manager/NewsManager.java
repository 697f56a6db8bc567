/*
 * Enum singleton offering a check for cached feedback tags and a call that reports content.
 * reportLive passes its arguments to NewsApi's reportContent, ties the request to the given
 * lifecycle owner and delivers the result to the callback.
 */
package com.melritec.libnews.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.news.api.NewsApi;

import callback.RequestCallback2;

import com.melritec.libnews.entity.FeedbackTag;

public enum NewsManager {
    INSTANCE;

    public static final int SECTION_TYPE_RECOMMEND = 1;
    public static final String TYPE_LIVE = "Live";
    public static final String TYPE_POST = "Post";

    /**
     * True only when tags cached for the current language exist and are not empty.
     */
    public boolean hasFeedbackTags() {
        FeedbackTag.FeedbackTagBean feedbackTags = NewsCache.getFeedbackTags();
        return feedbackTags != null && !feedbackTags.isEmpty();
    }

    public void reportLive(LifecycleOwner who, int targetId, @NonNull String targetType, @NonNull String reportReason,
                           @Nullable String cancelReportReason, @Nullable String reportType, RequestCallback2<String> callback) {
        // Empty or null optional reasons become "", so the request never carries null for them.
        if (TextUtils.isEmpty(cancelReportReason)) {
            cancelReportReason = "";
        }
        if (TextUtils.isEmpty(reportType)) {
            reportType = "";
        }
        NewsApi.api.reportContent(targetId, targetType, reportReason, cancelReportReason, reportType).bindLifecycle(who).enqueue(callback);
    }
}
