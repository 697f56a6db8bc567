/*
 * Parcelable holder of a nullable course list and its list metadata, both null by default.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileCourseWrapper(val courses: List<CourseInfo>? = null,
                                val meta: CourseListMeta? = null) : Parcelable
