/*
 * Applies a newly submitted comment to the detail view model and then announces it. A comment
 * whose parent_id is the string "0" is added as a root comment and the fragment is told so, and
 * any other parent id is added as a reply. The fragment's comment count binding is refreshed
 * before the event is posted.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.util.TopicEventPublisher
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class CommentSubmitHandler(
    private val comment: Comment,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        // Nothing is inserted or posted when the state has no article.
        val article = state.article ?: return
        if ("0" == comment.parent_id) {
            TopicArticleNewDetailFragment.getViewModelOf(fragment).addComment(comment)
            fragment.onRootCommentAdded()
        } else {
            TopicArticleNewDetailFragment.getViewModelOf(fragment).addReply(comment)
        }
        TopicArticleNewDetailFragment.bindCommentNumOf(fragment)
        // Root comments publish a null parent id; the total is the state snapshot captured before
        // insertion plus the added item.
        TopicEventPublisher.postCommentEvent(
            article.id,
            comment,
            if ("0" == comment.parent_id) null else comment.parent_id,
            state.commentsTotal + 1
        )
    }
}
