/*
 * Parcelable holder of tail_mark (default 0) and limit (default 20) for course-list requests.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseListMeta constructor(
    val tail_mark: Int = 0,
    val limit: Int = 20
) : Parcelable
