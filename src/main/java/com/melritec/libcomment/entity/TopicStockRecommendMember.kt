/*
 * Parcelable record holding a user, a counter id, trend mention points, a last topic description
 * and a yearly topic count; the nullable fields default to null and the count defaults to 0.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockRecommendMember(val target: User? = null, val counter_id : String? = null,
                                     val security_trends: List<TopicStockTrendMentionPoint>? = null, val last_topic_description :String? = null, val year_topics_count : Int = 0) : Parcelable
