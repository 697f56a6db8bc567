/*
 * Immutable state for a list of articles that exposes its request status and its items through the
 * ListState interface.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.ListState

data class HotRankArticleListState constructor(
        val dataRequest: Async<TopicActivityFeaturedWrapper> = Uninitialized,
        override val list: List<Article> = listOf(),
        val noMoreData: Boolean = true) : ListState {
    /**
     * The async property simply returns dataRequest, so a copy with a new request changes both.
     */
    override val async get() = dataRequest
    override val isLoading: Boolean get() = noMoreData
}
