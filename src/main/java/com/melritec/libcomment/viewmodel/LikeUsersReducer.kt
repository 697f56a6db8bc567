/*
 * Reducer that holds a fetched like-user result; applying it replaces the state's like users and
 * marks them initialised.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.LikeUserWrapper

internal class LikeUsersReducer(private val result: LikeUserWrapper) : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState) =
        state.copy(likeUsers = result.like_users, initLikeUsers = true)
}
