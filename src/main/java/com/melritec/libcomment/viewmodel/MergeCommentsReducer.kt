/*
 * Puts a freshly loaded page of comments in front of those already in state, keeping one comment
 * per id.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.entity.CommentWrapper

internal object MergeCommentsReducer : (CommentViewState, Async<CommentWrapper>) -> CommentViewState {
    override fun invoke(state: CommentViewState, action: Async<CommentWrapper>): CommentViewState {
        val topComment = action()
        if (topComment != null) {
            // Loaded comments come first, duplicates by id are dropped
            val set = HashSet<String?>()
            val list = ArrayList<Comment>()
            // For example, fetched ids [a, b] and existing ids [b, c] give [a, b, c], where b is
            // the fetched copy.
            topComment.comments.orEmpty().plus(state.comments).forEach {
                if (set.add(it.id)) {
                    list.add(it)
                }
            }
            // page follows the fetched wrapper, or 0 when it has none, and all other fields are
            // kept.
            return state.copy(comments = list, page = topComment.current_page ?: 0)
        }
        return state.copy()
    }

}
