/*
 * Stores a comment sort value in the state; ApplySortPosition passes 0 or 1.
 */
package com.melritec.libcomment.viewmodel

class SetCommentSort(private val sort: Int) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {
    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(commentSort = sort)
    }
}
