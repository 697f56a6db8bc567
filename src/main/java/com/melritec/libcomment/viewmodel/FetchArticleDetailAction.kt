/*
 * Suspending call that asks SocialApi for the detail of the state's article and comment as a
 * "Topic" subject.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper

internal class FetchArticleDetailAction(
    private val state: CommentViewState
) : suspend () -> ArticleDetailWrapper? {
    override suspend fun invoke(): ArticleDetailWrapper? {
        val response = SocialApi.instance.getArticleDetail(
            subject_type = "Topic",
            subject_id = state.articleId,
            comment_id = state.commentId,
            is_comment = 1,
            root_reply_id = 1

        )
        // The result is the body of the awaited response, and that body may itself be null.
        return response.await().body
    }

}
