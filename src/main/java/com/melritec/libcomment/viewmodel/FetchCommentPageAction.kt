/*
 * Suspending fetch of one comments page for the state's article and comment, passing the requested
 * page, the state's sort order and the fixed value 20, and returning the response body.
 */
package com.melritec.libcomment.viewmodel

import api.CommentApi
import com.melritec.libcomment.entity.CommentWrapper

internal class FetchCommentPageAction(
    private val state: CommentViewState,
    private val page: Int
) : suspend () -> CommentWrapper? {
    override suspend fun invoke(): CommentWrapper? {
        val response = CommentApi.getComments(
            "Topic",
            state.articleId,
            20,
            page,
            state.commentId,
            null,
            state.commentSort
        )
        return response.await().body
    }

}
