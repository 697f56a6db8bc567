package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.ListState

/**
 * 作品列表页
 */
data class CommonContainerListState(
        val isContainer: Boolean = false,
        val id: String? = null,
        val type: Int = 0,
        val popular: Boolean = true,
        val next_params: TopicActivityFeaturedNextPage = TopicActivityFeaturedNextPage(),
        val featured: List<TopicActivityFeatured> = emptyList(),
        val topped: List<TopicActivityFeatured> = emptyList(),
        /**是否需要置顶 */
        val needToTop: Boolean = false,
        override val list: List<Article> = emptyList(),
        val noMoreData: Boolean = false,
        val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized
) : ListState {
    /**
     * The end-of-data flag and the request as ListState reads them; the list is the stored list as
     * is, empty until a page has been set into the state.
     */
    override val isLoading: Boolean get() = noMoreData

    /**
     * Holds the latest featured-list request. It stays Uninitialized until a load is set into the
     * state.
     */
    override val async get() = dataRequest
}
