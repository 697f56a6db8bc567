/*
 * Mavericks state pairing a Container list with the async status of a MyContainerWrapper request,
 * both defaulting to empty and Uninitialized.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.MyContainerWrapper

data class ContainerHashTagMyListState(
    val subjects: List<Container> = emptyList(),
    val dataRequest: Async<MyContainerWrapper> = Uninitialized
) : MavericksState {
    /**
     * Matches the format a data class would generate for these two fields.
     */
    override fun toString(): String {
        return "ContainerHashTagMyListState(subjects=$subjects, dataRequest=$dataRequest)"
    }
}
