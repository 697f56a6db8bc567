/*
 * Empties the like-user list in the comment state while marking that list as initialised.
 */
package com.melritec.libcomment.viewmodel

internal object ClearLikeUsersReducer : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        return state.copy(
            likeUsers = emptyList(),
            initLikeUsers = true
        )
    }
}
