/*
 * Sets the folded flag of the comment with the given id in the tree. It stores the new list
 * through AppendCommentsState, which also sets toCommentsTop.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.CommentTreeEditor

internal class FoldCommentsState(private val id: String, private val folded: Boolean, private val viewModel: TopicArticleNewDetailViewModel) :
    (TopicArticleNewDetailState) -> Unit {
    override fun invoke(oldState: TopicArticleNewDetailState) {
        val newComments = CommentTreeEditor.setFoldedById(oldState.comments, id, folded)
        viewModel.updateState(AppendCommentsState(newComments))
    }

}
