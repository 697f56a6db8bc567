/*
 * Holds one recommended stock as a Parcelable value with its counter id, name, change text and
 * ranking tags, all nullable.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedRecommendStock(
        val counter_id: String? = null,
        val name: String? = null,
        val change: String? = null,
        val recommend_tags:List<TopicActivityFeaturedRecommendTag>? = null
) : Parcelable
