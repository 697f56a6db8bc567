package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 话题活动精选推荐的 rank 标签信息
@Parcelize
data class TopicActivityFeaturedRecommendTagRankInfo(
        val rank_type: Int? = null,
        val rank_title: String? = null,
        val market: String? = null,
        val market_name: String? = null,
        val first_category: String? = null,
        val sec_category: String? = null,
        val init_tag_key: String? = null,
) : Parcelable
