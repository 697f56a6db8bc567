/*
 * Parcelable holder for a nullable list of TopicStockRecommendMember entries, null by default.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockRecommendMemberWrapper(val topic_securities : List<TopicStockRecommendMember>? = null) : Parcelable
