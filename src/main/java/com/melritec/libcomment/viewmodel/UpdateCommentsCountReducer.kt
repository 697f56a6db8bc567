/*
 * Reads the state, has FeedListUpdater set the comment count on the article with the given id, and
 * dispatches ReplaceArticleListReducer to store the resulting list.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateCommentsCountReducer(
    private val id: String,
    private val commentsCount: Int,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> Unit {
    override fun invoke(it: CircleListState) {
        val list = FeedListUpdater.updateArticleCommentsCount(it.list, id, commentsCount)
        viewModel.dispatchState(ReplaceArticleListReducer(list))
    }
}
