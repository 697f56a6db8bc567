/*
 * State reader that merges a vote update wrapper into the article list and dispatches the result
 * through ApplyVoteList.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateVoteState(
        private val topicVoteDisRunWrapper: TopicVoteDisRunWrapper,
        private val viewModel: CommonContainerListViewModel
) : (CommonContainerListState)->Unit {

    override fun invoke(it: CommonContainerListState) {
        // Only the article list is updated, so featured and topped entries keep their current vote
        // data.
        val newList = FeedListUpdater.updateArticleVotes(it.list, topicVoteDisRunWrapper)
        viewModel.dispatchState(ApplyVoteList(newList))
    }
}
