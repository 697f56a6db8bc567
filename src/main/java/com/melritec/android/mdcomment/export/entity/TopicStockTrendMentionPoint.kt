/*
 * A Parcelable and Serializable record of one topic's trend point, with an optional trend, a
 * timestamp and time-window strings.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockTrendMentionPoint(
    val topic_id: String? = null,
    val last_trend: Int? = null,
    val timestamp: Long? = null,
    val start_at: String? = null,
    val end_at: String? = null,
    val last_topiced_at: String? = null,
    val collection: Boolean = false
) : Parcelable, Serializable
