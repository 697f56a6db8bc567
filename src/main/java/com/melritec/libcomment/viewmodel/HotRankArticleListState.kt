package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.PagingListState

/**
 * noMoreData starts true, unlike TopicStockArticleState, so a fresh state reports no further pages
 * until a result changes it.
 */
data class HotRankArticleListState constructor(
        override val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized,
        override val list: List<Article> = listOf(),
        override val noMoreData: Boolean = true) : PagingListState
