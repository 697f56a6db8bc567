/*
 * Bundles an optional activity list with next_params and a total_count defaulting to zero, as one
 * Parcelable.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileActivityWrapper(
    val activities: List<TopicActivity>? = null,
    val next_params: TopicActivityFollowMeta? = null,
    val total_count: Int = 0
) : Parcelable
