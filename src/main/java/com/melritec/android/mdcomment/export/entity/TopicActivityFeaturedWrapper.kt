/*
 * Wraps one page of a topic activity feed, with articles, featured and topped items, pinned
 * content, next-page parameters and an algo_id value, all optional and parceled.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedWrapper(
        val articles: List<Article>? = null,
        val next_params: TopicActivityFeaturedNextPage? = null,
        val featured: List<TopicActivityFeatured>? = null,
        val topped: List<TopicActivityFeatured>? = null,
        val pinned: TopicPinnedWrapper? = null,
        val algo_id: String? = null
) : Parcelable {
    /**
     * Returns true only when both articles and featured are null or empty, so a page holding only
     * topped or pinned content still counts as empty.
     */
    fun isEmpty(): Boolean {
        val articles = articles
        return (articles?.isEmpty() ?: true) && (featured?.isEmpty() ?: true)
    }
}
