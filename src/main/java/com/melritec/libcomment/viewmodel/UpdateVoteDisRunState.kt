/*
 * Callback that runs FeedListUpdater.updateArticleVotes on the current list with the received
 * TopicVoteDisRunWrapper. It passes the returned list to updateState through ApplyVoteDisRunList,
 * which leaves featured, topped and pinned unchanged.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.libcomment.util.FeedListUpdater

class UpdateVoteDisRunState(
    private val topicVoteDisRunWrapper: TopicVoteDisRunWrapper,
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val list = FeedListUpdater.updateArticleVotes(
            state.list,
            topicVoteDisRunWrapper
        )
        viewModel.updateState(ApplyVoteDisRunList(list))
    }
}
