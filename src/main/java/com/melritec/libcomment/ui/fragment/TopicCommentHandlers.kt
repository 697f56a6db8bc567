/*
 * Provides the comment-section callbacks for TopicArticleNewDetailFragment, each built around the
 * fragment it acts on. Every list change goes through fragment.viewModel.updateState with a copied
 * state, so the comments or banners are replaced rather than edited in place. Pinning is the one
 * exception: it reloads the comments from the view model instead.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.entity.event.CommentLongClickConfig
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentTreeEditor
import com.melritec.libcomment.viewmodel.CommentOperateViewModel
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState
import common.view.widget.VisibilityAwareItem

/** "View more replies" under a comment: the parent's hidden replies show. */
class ParentIdHandler(private val fragment: TopicArticleNewDetailFragment) : (String) -> Unit {
    /**
     * updateState passes in the current state and stores the returned copy. CommentTreeEditor
     * builds the new tree with parentId's replies shown.
     */
    override fun invoke(parentId: String) = fragment.viewModel.updateState {
        it.copy(comments = CommentTreeEditor.showMoreChildComments(it.comments, parentId))
    }
}

/** A tap on a comment opens the reply box for it. */
class CommentHandler(private val fragment: TopicArticleNewDetailFragment) : (Comment) -> Unit {
    override fun invoke(comment: Comment) = fragment.showCommentInput(comment)
}

/** A long press on a comment: reply, copy, and for the post's author pin and fold; block its writer. */
class CommentLongClickHandler(
    private val state: TopicArticleNewDetailState,
    private val fragment: TopicArticleNewDetailFragment
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        // Counts as author only when the article is present and isSelf() returns true. A null
        // article means not the author.
        val isAuthor = state.article?.isSelf() == true
        val showFold = if (AppConfigManager.getInstance().isEnabled("social.report.admin"))
            // When the flag is on, the second term adds nothing, so the result is simply
            // !is_owner(). For example, a non-author viewing another person's comment gets true
            // with the flag on and false with it off.
            !comment.is_owner() || isAuthor && !comment.is_owner()
        else isAuthor && !comment.is_owner()
        // If a comment has no user, both null checks pass, so showBlock is true. The block
        // callback then returns early because the user id is null.
        val config = CommentLongClickConfig(
            showFold = showFold, showPin = isAuthor && comment.isMainComment(),
            showBlock = comment.user?.isSelf != true && comment.user?.isBlocked != true, showCopy = true
        )
        val viewModel = fragment.viewModel
        // The callbacks are passed by position: delete, reply, fold, pin, and the trailing block.
        // Their order must match the parameters of alertCommentLongClick.
        ArticleActions.INSTANCE.alertCommentLongClick(fragment.context, config, comment,
            { viewModel.deleteComment(it) },
            { fragment.showCommentInput(it) },
            {
                CommentOperateViewModel.foldComment(it, it.target_id, it.target_type) { folded, isFolded ->
                    val id = folded.id ?: return@foldComment
                    // Only the fold flag of the matching id changes locally; nothing is reloaded.
                    // A folded comment with a null id changes nothing.
                    viewModel.updateState { s -> s.copy(comments = CommentTreeEditor.setFoldedById(s.comments, id, isFolded)) }
                }
            },
            { CommentOperateViewModel.pinComment(it, it.target_id, it.target_type) { _, _ -> viewModel.reloadComments() } }
        ) { blocked ->
            val userId = blocked.user?.id ?: return@alertCommentLongClick
            // Removes every comment by the blocked user, not only the one that was pressed.
            // Comments with a null user id are kept.
            viewModel.updateState { s -> s.copy(comments = s.comments.filter { it.user?.id != userId }) }
        }
    }
}

/** Each comment that comes into view counts as one exposure of it on the post's page. */
class CommentVisibilityCallback(
    private val comments: List<Comment>,
    private val fragment: TopicArticleNewDetailFragment
) : VisibilityAwareItem<Comment>() {
    override fun onVisibilityChanged(position: Int?, data: Comment, visible: Boolean) {
        // Checks against the list captured when this callback was built. Items missing from that
        // list are not tracked. Each call with visible set to true tracks one exposure.
        if (visible && comments.contains(data)) {
            CommunityTracker.trackContentExposure(data.id, "讨论详情", "Comment", fragment.articleId, null)
        }
    }
}

/** Closing an ad banner takes that ad off the page. */
class SocialAdPopupHandler(private val fragment: TopicArticleNewDetailFragment) : (SocialAdPopup?) -> Unit {
    override fun invoke(ad: SocialAdPopup?) = fragment.viewModel.updateState {
        // If ad is null, this drops every banner whose id is null. A null banners list stays null.
        it.copy(banners = it.banners?.filter { b -> b.id != ad?.id })
    }
}
