package com.melritec.libcomment.viewmodel

import com.melritec.common.mvvm.RequestViewModel

/**
 * A container's article list (CommonContainerListFragment). Its like, follow, comment-count and
 * vote updaters (UpdateLikeState.ContainerList, UpdateFollowState, UpdateCommentsCount,
 * UpdateVoteState) hand their list reducers to [dispatchState].
 */
class CommonContainerListViewModel(initialState: CommonContainerListState) : RequestViewModel<CommonContainerListState>(initialState) {

    /** Applies a state change of the reducers beside this view model. */
    fun dispatchState(reducer: (CommonContainerListState) -> CommonContainerListState) = setState(reducer)
}
