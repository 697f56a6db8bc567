/*
 * Carries one course chapter's text, video, counters, access flags, next chapter and featured
 * courses; updatedAt turns the stored timestamp into a formatted date.
 */
package com.melritec.libnews.entity

import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.core.uitls.DateUtils

/**
 * bookmarked is the only var, so it can change in place; a null updated_at formats as 0 ms, and
 * non-numeric text makes toLong throw.
 */
data class CourseChapterInfo(
        val course_id: String,
        val course_title: String?,
        val title: String,
        val type: Int,
        val description: String?,
        val video_url: String?,
        val likes_count: Int,
        val topics_count: Int,
        val updated_at: String?,
        val author_id: String,
        val liked: Boolean,
        val next: CourseChapterNext?,
        val featured_courses: List<CourseInfo>?,
        var bookmarked: Boolean?,
        val freed: Boolean?,
        val coins: Int?,
        val paid: Boolean?,
        val locked: Boolean?
) {
    // updated_at holds seconds; formatted as milliseconds
    val updatedAt
        get() = DateUtils.formatDateTime((updated_at?.toLong() ?: 0L) * 1000)
}
