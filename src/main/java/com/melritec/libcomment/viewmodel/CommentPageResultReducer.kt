/*
 * Turns a fetched comment page into state by replacing the comment list, clearing fetchDetail,
 * copying the folded flag, paging, next start time and total from the wrapper, and marking the
 * state initialised.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.melritec.libcomment.entity.CommentWrapper

internal object CommentPageResultReducer : (CommentViewState, Async<CommentWrapper>) -> CommentViewState {
    override fun invoke(state: CommentViewState, action: Async<CommentWrapper>): CommentViewState =
        action()?.let { wrapper ->
            val allComments = wrapper.comments ?: emptyList()
            state.copy(
                comments = allComments,
                fetchDetail = null,
                folded = wrapper.has_folded_comments,
                page = wrapper.current_page ?: 0,
                age = wrapper.current_page ?: 0,
                hasMore = wrapper.has_next,
                startTime = wrapper.next_params?.start_time,
                total = wrapper.total,
                initState = true
            )
        } ?: state.copy()
}
