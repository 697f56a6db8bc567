/*
 * Holds the target, the article type, the paging cursor and the loaded articles for a topic
 * article list, and exposes the request and the end-of-list flag through ListState.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.entity.TopicArticleWrapper
import com.melritec.common.mvvm.ListState

data class TopicConceptCommentState(
    val targetId: String? = null,
    val targetType: String? = null,
    val articleType: Int = 0,
    val meta: TopicActivityFollowMeta = TopicActivityFollowMeta(),
    override val list: List<Article> = emptyList(),
    val noMoreData: Boolean = false,
    val dataRequest: Async<TopicArticleWrapper> = Uninitialized
) : ListState {
    override val async get() = dataRequest
    /**
     * isLoading returns noMoreData, which becomes true only after a successful page that has no
     * articles.
     */
    override val isLoading: Boolean get() = noMoreData
}
