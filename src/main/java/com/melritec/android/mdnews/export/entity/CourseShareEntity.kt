/*
 * Bundles course and chapter fields with an optional ShareListener; every constructor argument has
 * a default, so callers pass only what they need by name.
 */
package com.melritec.android.mdnews.export.entity

import com.melritec.common.uiLib.listener.ShareListener

/**
 * Unlike its sibling entities it is not Parcelable; toggle is nullable, so it has three states.
 */
data class CourseShareEntity constructor(
    val courseId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val cover: String? = null,
    val authorId: String? = null,
    val chapterId: String? = null,
    val chapterType: Int = 0,
    val description: String? = null,
    val toggle: Boolean? = null,
    val isTopArea: Boolean = false,
    val iShareListener: ShareListener? = null
)
