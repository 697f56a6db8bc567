/*
 * Reducer that sets the comment list and the comment total in one state copy; DeleteCommentState
 * uses it after removing a comment.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Comment

internal class SetCommentsAndTotalState(private val newComments: List<Comment>, private val commentsTotal: Int) :
    (TopicArticleNewDetailState) -> TopicArticleNewDetailState {
    override fun invoke(oldState: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return oldState.copy(comments = newComments, commentsTotal = commentsTotal)
    }
}
