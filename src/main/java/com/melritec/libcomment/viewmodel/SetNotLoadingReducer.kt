/*
 * Marks the comment state finished by setting isFinish, the flag that ResetStateReducer clears.
 */
package com.melritec.libcomment.viewmodel

internal object SetNotLoadingReducer : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        return state.copy(isFinish = true)
    }
}
