/*
 * Parcelable holder for one page of articles, the paging marker for the next page, and pinned
 * items.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题征文文章列表包裹器
 */
@Parcelize
data class TopicActivitySolicitArticleWrapper(
    val articles: List<Article>? = null,
    val meta: TopicActivityFollowMeta? = null,
    // 置顶文章
    val pins: List<TopicActivityFeatured>? = null,
) : Parcelable {

    /**
     * Looks only at articles, so a page that has pins but no articles still reports empty.
     */
    fun isEmpty(): Boolean {
        return articles.isNullOrEmpty()
    }
}
