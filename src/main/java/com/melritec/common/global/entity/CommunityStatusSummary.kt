/*
 * Parcelable holder for a count, a last activity id and an optional list of User values.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityStatusSummary(
    val count: Int = 0,
    val last_activity_id: String? = null,
    val users: List<User>? = null
) : Parcelable
