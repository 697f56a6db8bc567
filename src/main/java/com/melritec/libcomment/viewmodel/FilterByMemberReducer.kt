/*
 * Passes the current topped and featured lists through FeedListUpdater.removeMemberFromPeopleBox
 * with the member id, then dispatches a second reducer to store both lists.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

internal class FilterByMemberReducer(
    private val memberId: String,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> Unit {
    override fun invoke(it: CircleListState) {
        val topped = FeedListUpdater.removeMemberFromPeopleBox(it.topped, memberId)
        val featured = FeedListUpdater.removeMemberFromPeopleBox(it.featured, memberId)
        // Nothing is returned here; the new lists reach the state only through this separate
        // dispatch.
        viewModel.dispatchState(ClearListsReducer(featured, topped))
    }
}
