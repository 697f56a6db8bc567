package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

/**
 * @Description 个股点项
 */
@Parcelize
data class TopicStockSecurity(
        val target_type: String? = null,
        val target_id: String? = null,
        val counter_id: String? = null,
        val counter_name: String? = null,
        val market: String? = null,
        val security_trends: List<TopicStockTrendMentionPoint>? = null,
        val last_topic_description: String? = null,
        val topics_count: Int = 0,
        var year_topics_count: Int = 0,
        val target: String? = null,
        var user: User? = null
) : Parcelable
