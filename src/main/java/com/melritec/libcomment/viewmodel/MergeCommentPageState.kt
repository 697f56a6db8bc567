/*
 * Reducer that folds a fetched comment page into the state. It appends the page's comments after
 * the existing ones, drops repeated ids while keeping the first occurrence, and updates the paging
 * fields from the response.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.entity.CommentWrapper

internal object MergeCommentPageState :
    (TopicArticleNewDetailState, Async<CommentWrapper>) -> TopicArticleNewDetailState {
    override fun invoke(
        oldState: TopicArticleNewDetailState,
        wrapperAsync: Async<CommentWrapper>
    ): TopicArticleNewDetailState {
        // When the Async holds no value, the state falls through to the unchanged copy at the end.
        val commentWrapper = wrapperAsync.invoke()
        if (commentWrapper != null) {
            kotlin.run {
                // A page with null comments still updates the paging fields.
                val comments = commentWrapper.comments ?: listOf()
                val mergedComments = oldState.comments + comments
                val loadedComments = mutableSetOf<String?>()
                val newComments = mutableListOf<Comment>()
                for (comment in mergedComments) {
                    // add returns false for an id already seen. Example: old [a, b] plus page [b,
                    // c] gives [a, b, c], keeping the old b. A null id is kept only once.
                    if (loadedComments.add(comment.id)) {
                        newComments.add(comment)
                    }
                }
                // A missing current_page becomes 0, and a missing next_params clears startTime to
                // null.
                oldState.copy(
                    currentPage = commentWrapper.current_page ?: 0,
                    hasNext = commentWrapper.has_next,
                    startTime = commentWrapper.next_params?.start_time,
                    comments = newComments
                )

            }?.let { return it }
        }

        return oldState.copy()
    }


}
