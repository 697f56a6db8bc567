/*
 * Replaces the whole comment list in the state with the given one, without merging. The other
 * fields are kept.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Comment

class SetChildComments(
        private val newComments: List<Comment>
) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(comments = newComments)
    }
}
