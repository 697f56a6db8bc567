/*
 * Same comment-page request as the page-number fetch, but it passes state.startTime.
 * MergeCommentPageState stores that value from the previous page's next_params.
 */
package com.melritec.libcomment.viewmodel

import community.CommunityApi
import com.melritec.libcomment.entity.CommentWrapper

internal class FetchCommentPageByTime(private val state: TopicArticleNewDetailState, private val page: Int) {

    suspend operator fun invoke(): CommentWrapper? {
        val result = CommunityApi.api.getComments(
            "Topic", state.articleId,
            20, page, state.commentId, state.startTime,state.commentSort
        )
        return result.execute().body
    }
}
