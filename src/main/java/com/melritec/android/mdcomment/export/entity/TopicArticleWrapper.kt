package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题文章列表包裹器
 */
@Parcelize
data class TopicArticleWrapper(
    val articles: List<Article>? = null,
    val next_params: TopicActivityFollowMeta? = null,
    val total: Int = 0,
) : Parcelable
