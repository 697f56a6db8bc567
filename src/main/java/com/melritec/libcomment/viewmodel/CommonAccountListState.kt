package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.ListState

/**
 * List state for a common account page; featured and topped entries are kept apart from the paged
 * article list, and nextParams carries the cursor for the following page.
 */
data class CommonAccountListState(
        val isMedia: Boolean = false,
        val id: String? = null,
        val nextParams: TopicActivityFeaturedNextPage = TopicActivityFeaturedNextPage(),
        val featured: List<TopicActivityFeatured> = emptyList(),
        val topped: List<TopicActivityFeatured> = emptyList(),
        override val list: List<Article> = emptyList(),
        val noMoreData: Boolean = false,
        val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized
) : ListState {
    override val async get() = dataRequest
    override val isLoading: Boolean get() = noMoreData
}
