/*
 * Reducer that records which target the list shows: its id, whether it is a container, its type
 * and its popular mode.
 */
package com.melritec.libcomment.viewmodel

internal class SetContainerState(
        private val isContainer: Boolean,
        private val id: String,
        private val type: Int,
        private val popular: Boolean
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) =
            setState.copy(targetId = id, isContainer = isContainer, type = type, popular = popular)
}
