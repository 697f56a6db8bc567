/*
 * Holds the immutable state of an article feed: request parameters such as type, slug, market,
 * counter ids and filters, the next-page cursor, the featured, topped and live entries, the loaded
 * articles and the current request. Changes are made by copying, and ListState reads the list and
 * the request through the overrides.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.mvvm.ListState

data class CommonArticleListState(
        val type: String = "",
        val slug: String = "",
        val articleType: Int = 0,
        val hasDerivatives: Boolean = true,
        val market: String? = null,
        val important_only: Boolean = false,
        val counterIds: List<String> = emptyList(),
        val concept_id: String? = null,
        val needToTop: Boolean = false,
        val filter_pins: Boolean? = null,
        val cacheSuffix: String? = null,
        val newArticle: Article? = null,
        val next_params: TopicActivityFeaturedNextPage = TopicActivityFeaturedNextPage(),
        val featured: List<TopicActivityFeatured> = emptyList(),
        val topped: List<TopicActivityFeatured> = emptyList(),
        val allListCount: Int = 0,
        val lives: List<LiveEntity> = listOf(),
        override val list: List<Article> = listOf(),
        val noMoreData: Boolean = false,
        val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized
) : ListState {
    /**
     * async mirrors dataRequest, so code written against ListState sees Uninitialized until a
     * request result is copied into this state.
     */
    override val async get() = dataRequest
    override val isLoading: Boolean get() = noMoreData
}
