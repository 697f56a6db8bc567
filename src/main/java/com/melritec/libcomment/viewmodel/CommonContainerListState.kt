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
        private val list: List<Article> = emptyList(),
        private val noMoreData: Boolean = false,
        private val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized
) : ListState {
    /**
     * The article list, the end-of-data flag and the request stay private, so callers read them
     * only through ListState. getList hands back the stored list as is, empty until a page has
     * been set into the state.
     */
    override fun getList(): List<Article> {
        return list
    }

    override fun isLoading(): Boolean = noMoreData

    /**
     * Holds the latest featured-list request. It stays Uninitialized until a load is set into the
     * state.
     */
    override fun getAsync(): Async<TopicActivityFeaturedWrapper> = dataRequest
}
