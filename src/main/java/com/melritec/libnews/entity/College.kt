/*
 * Builds course and chapter page URLs by appending the id to a UrlTracker host: getAppHost for
 * in-app links, getShareContent for share links.
 */
package com.melritec.libnews.entity

import com.melritec.common.webview.UrlTracker

object College {

    /**
     * Only this link adds mode=part; both chapter links keep the type query.
     */
    fun getCollegeCourseDetailUrl(courseId: String): String {
        return UrlTracker.getAppHost() + "/community/course/$courseId?mode=part"
    }

    fun getCollegeCourseDetailShareUrl(courseId: String): String {
        return UrlTracker.getShareContent() + "/community/course/$courseId"
    }

    fun getCollegeCourseChapterUrl(type: Int, chapterId: String): String {
        return UrlTracker.getAppHost() + "/community/course/chapter/$chapterId?type=$type"
    }

    fun getCollegeCourseChapterShareUrl(type: Int, chapterId: String): String {
        return UrlTracker.getShareContent() + "/community/course/chapter/$chapterId?type=$type"
    }

}
