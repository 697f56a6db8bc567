/*
 * Reads the state, has FeedListUpdater set the given wear badges on the articles for the member
 * id, and dispatches ReplaceArticlesReducer to store the new list.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.BadgeItem
import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateWearBadgesReducer(
    private val memberId: String,
    private val wearBadges: List<BadgeItem>,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> Unit {
    override fun invoke(it: CircleListState) {
        val list = FeedListUpdater.setWearBadgesOnArticles(it.list, memberId, wearBadges)
        viewModel.dispatchState(ReplaceArticlesReducer(list))
    }
}
