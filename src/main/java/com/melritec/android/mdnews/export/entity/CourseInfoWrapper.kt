/*
 * Parcelable holder for a list of courses, which is null by default.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseInfoWrapper(
        val courses: List<CourseInfo>? = null,
) : Parcelable
