/*
 * Parcelable holder for a list of recent courses, null when omitted.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentlyCourseWrapper(
    val courses: List<RecentlyCourse>? = null,
):Parcelable
