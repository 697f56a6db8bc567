/*
 * Loads starred subjects through CommunityApi as soon as the view model is built, and keeps the
 * request status and the returned subjects in state.
 */
package com.melritec.libcomment.viewmodel

import community.CommunityApi
import com.melritec.common.mvvm.RequestViewModel

class MyContainerViewModel(initialState: ContainerHashTagMyListState) :
    RequestViewModel<ContainerHashTagMyListState>(initialState) {
    init {
        loadContainers()
    }

    fun loadContainers() {
        { CommunityApi.api.getStaredSubjects() }.executeRequest(
            retainValue = ContainerHashTagMyListState::dataRequest,
            parser = { it }
        ) {
            // A pending or failed request has no value, so subjects fall back to an empty list.
            copy(
                subjects = it()?.subjects ?: emptyList(),
                dataRequest = it,
            )
        }
    }
}
