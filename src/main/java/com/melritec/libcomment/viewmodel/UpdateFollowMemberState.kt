/*
 * Carries a follow change for one member into three collections: article authors in list, and the
 * people boxes in both featured and topped.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

class UpdateFollowMemberState(
    private val memberId: String,
    private val following: Boolean,
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val articleList = FeedListUpdater.setArticleAuthorFollowing(
            state.list,
            memberId,
            following
        )
        val featuredList = FeedListUpdater.setPeopleBoxFollowing(
            state.featured,
            memberId,
            following
        )
        val topList = FeedListUpdater.setPeopleBoxFollowing(
            state.topped,
            memberId,
            following
        )
        // All three lists come from the same state snapshot and are applied by one reducer, so
        // featured, topped and list reach the state together rather than through three separate
        // updateState calls.
        viewModel.updateState(
            ApplyFollowFeaturedAndToppedState(
                featuredList,
                topList,
                articleList
            )
        )
    }
}
