/*
 * Parcelable pairing an optional list of featured targets with a position, defaulting to null and
 * 0.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicFeatured(
    val target: ArrayList<TopicFeaturedTarget>? = null,
    val position: Int = 0
) : Parcelable
