/*
 * Seeds the state with the article id, the comment id and the comment sort, leaving every other
 * field as it was.
 */
package com.melritec.libcomment.viewmodel

class InitCommentState(
    private val id: String,
    private val commentId: String,
    private val commentSort: Int
) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(articleId = id, commentId = commentId, commentSort = commentSort)
    }
}
