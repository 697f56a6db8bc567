package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题关注用户笔记列表包裹器
 */
@Parcelize
data class TopicActivityFollowWrapper(
    val activities: List<TopicActivity>? = null,
    val next_params: TopicActivityFollowMeta? = null,
    val featured: List<TopicActivityFeatured>? = null,
    val topped: List<TopicActivityFeatured>? = null,
) : Parcelable
