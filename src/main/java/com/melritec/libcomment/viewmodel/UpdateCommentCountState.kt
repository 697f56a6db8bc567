/*
 * Callback that passes the current list, id and commentsCount to
 * FeedListUpdater.updateArticleCommentsCount. It then sends the returned list to updateState
 * wrapped in ApplyCommentCountList, which replaces the state's list.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

class UpdateCommentCountState(
    private val id: String,
    private val commentsCount: Int,
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val articleList = FeedListUpdater.updateArticleCommentsCount(
            state.list,
            id,
            commentsCount
        )
        viewModel.updateState(ApplyCommentCountList(articleList))
    }
}
