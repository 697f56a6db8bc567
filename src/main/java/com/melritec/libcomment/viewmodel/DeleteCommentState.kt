/*
 * Removes a comment from the comment tree, lowers the total by the count that removeComment
 * reports, and stores both values through SetCommentsAndTotalState.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import com.melritec.libcomment.util.CommentTreeEditor

internal class DeleteCommentState(private val id: String?, private val viewModel: TopicArticleNewDetailViewModel) :
    (TopicArticleNewDetailState) -> Unit {
    override fun invoke(oldState: TopicArticleNewDetailState) {
        // A null or empty id does nothing, which also keeps the id!! below from throwing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        val oldComments = oldState.comments
        val r = CommentTreeEditor.removeComment(oldComments, id!!)
        val updateTotal = r.first
        val newComments = r.second
        var total = oldState.commentsTotal - updateTotal
        // Example: a total of 3 minus a reported 5 gives -2, which is clamped to 0.
        if (total < 0) {
            total = 0
        }
        viewModel.updateState(SetCommentsAndTotalState(newComments, total))
    }
}
