/*
 * Holds the paging state for a solicited-article list: the loaded articles, topped featured items,
 * the paging tail mark and the last request's async result, exposed through ListState.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivitySolicitArticleWrapper
import com.melritec.common.mvvm.ListState

/**
 * Every field has a default, so a no-argument instance works as initial state.
 */
data class CommonSolicitArticleListState(
    val id: String? = null,
    val type: Int = 0,
    val tail_mark: String? = null,
    val topped: List<TopicActivityFeatured> = emptyList(),
    val needToTop: Boolean = false,
    override val list: List<Article> = emptyList(),
    val noMoreData: Boolean = false,
    val dataRequest: Async<TopicActivitySolicitArticleWrapper> = Uninitialized,
    val isDelete: Boolean = false
) : ListState {
    /**
     * ListState reads the request status from dataRequest.
     */
    override val async: Async<TopicActivitySolicitArticleWrapper>
        get() = dataRequest

    override val isLoading: Boolean
        get() = noMoreData
}
