/*
 * State reader that applies a member's new following flag to article authors and to people boxes
 * in the featured and topped lists. It then dispatches the article list and both box lists
 * together.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateFollowState(
        private val memberId: String,
        private val following: Boolean,
        private val viewModel: CommonContainerListViewModel
) : (CommonContainerListState)->Unit {

    override fun invoke(it: CommonContainerListState) {
        val newList = FeedListUpdater.setArticleAuthorFollowing(it.list, memberId, following)
        val newFeatured = FeedListUpdater.setPeopleBoxFollowing(it.featured, memberId, following)
        val newTopped = FeedListUpdater.setPeopleBoxFollowing(it.topped, memberId, following)
        // A single dispatch writes all three lists in one state copy, so they never disagree about
        // the member.
        viewModel.dispatchState(ApplyFeaturedList(newFeatured, newTopped, newList))
    }
}
