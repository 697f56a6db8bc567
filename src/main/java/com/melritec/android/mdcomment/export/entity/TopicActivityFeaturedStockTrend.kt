package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 标的下的股票趋势
 */
@Parcelize
data class TopicActivityFeaturedStockTrend(
        val counter_id: String? = null,
        val year_topics_count: Int = 0,
        val security_trends: List<TopicStockTrendMentionPoint>? = null) : Parcelable
