/*
 * State reader that recomputes the article list with a new comment count for one id. It then
 * dispatches the result through ApplyCommentsList.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateCommentsCount(
        private val id: String,
        private val commentsCount: Int,
        private val viewModel: CommonContainerListViewModel
) : (CommonContainerListState)->Unit {

    override fun invoke(it: CommonContainerListState) {
        // The update is built from the state passed in, so it uses the list as it stood at read
        // time.
        val newList = FeedListUpdater.updateArticleCommentsCount(it.list, id, commentsCount)
        viewModel.dispatchState(ApplyCommentsList(newList))
    }
}
