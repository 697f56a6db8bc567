/*
 * Reducer that replaces the whole comment list with the given list, rather than adding to it, and
 * always sets toCommentsTop to true.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Comment

internal class AppendCommentsState(private val newComments: List<Comment>) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {
    override fun invoke(oldState: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return oldState.copy(comments = newComments, toCommentsTop = true)
    }
}
