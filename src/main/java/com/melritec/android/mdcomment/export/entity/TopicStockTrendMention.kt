/*
 * A Parcelable pairing an optional list of trend points with a yearly topic count, which defaults
 * to zero.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockTrendMention(
    val security_trends: List<TopicStockTrendMentionPoint>? = null,
    val year_topics_count: Int = 0,
) : Parcelable
