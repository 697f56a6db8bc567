package com.melritec.libcomment.viewmodel

internal object ResetStateReducer : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        // Clears the finished flag so loading can begin again.
        return state.copy(isFinish = false)
    }
}
