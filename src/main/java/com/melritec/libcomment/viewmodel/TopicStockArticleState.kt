/*
 * Immutable state for a topic article feed. It holds the query fields, the featured, topped and
 * pinned entries, and the paging fields, plus an optional separate bundle of list data. It meets
 * PagingListState through list, noMoreData and dataRequest.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicPinnedWrapper
import com.melritec.common.mvvm.PagingListState
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper

data class TopicStockArticleState constructor(
        val slug: String = "",
        val articleType: Int = 0,
        val counterId: String = "",
        val needToTop: Boolean = false,
        val sort: Int = 0,
        val next_params: TopicActivityFeaturedNextPage = TopicActivityFeaturedNextPage(),
        val featured: List<TopicActivityFeatured> = listOf(),
        val topped: List<TopicActivityFeatured> = listOf(),
        val pinned: TopicPinnedWrapper? = null,
        val allListCount: Int = 0,
        val allListDataWrapper: TopicStockArticleAllListWrapper? = null,
        val stockKeySpeakerUsers: StockKeySpeakerUsersWrapper? = null,
        override val list: List<Article> = listOf(),
        override val noMoreData: Boolean = false,
        override val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized
) : PagingListState
