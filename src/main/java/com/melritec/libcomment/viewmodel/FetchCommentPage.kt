/*
 * Fetches one page of topic comments for the state's article, comment id and sort order, with
 * paging by page number alone.
 */
package com.melritec.libcomment.viewmodel

import community.CommunityApi
import com.melritec.libcomment.entity.CommentWrapper

internal class FetchCommentPage(private val state: TopicArticleNewDetailState, private val page: Int) {

    suspend operator fun invoke(): CommentWrapper? {
        // The page size is fixed at 20, and the start-time argument is passed as null.
        val result = CommunityApi.api.getComments(
            "Topic", state.articleId,
            20, page, state.commentId, null,state.commentSort
        )
        return result.execute().body
    }
}
