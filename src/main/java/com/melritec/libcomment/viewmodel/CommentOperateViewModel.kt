/*
 * Keeps a flat list of comments for a target, loaded from the folded-comments endpoint, and edits
 * it locally after user actions. Removing a user's comments, deleting a comment and updating a
 * translation each build a new list from the current value and emit it. When a removal leaves
 * nothing, commentsEmpty is set instead and comments keeps its last value. The companion's fold
 * and pin requests need no instance, and deletion reuses the fold request.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.CommentFold
import com.melritec.libcomment.entity.CommentPin
import com.melritec.libcomment.entity.CommentWrapper
import com.melritec.libcomment.util.CommentTreeEditor
import community.CommunityApi

class CommentOperateViewModel : ViewModel() {

    val comments = MutableLiveData<List<Comment>>()
    /**
     * Set to true before each local removal; nothing in this class sets it back to false.
     */
    var localUpdate: Boolean = false
    val commentsEmpty = MutableLiveData<Boolean>()
    /**
     * Taken from the server's total on each successful load; local removals leave it unchanged.
     */
    var totalCount = 0

    fun removeCommentsByUser(comment: Comment) {
        // A comment without a user id, or no loaded list, makes this a no-op. Otherwise every
        // comment by that user is removed, e.g. three comments by user 7 among five leave two.
        val userId = comment.user?.id ?: return
        val comments = this.comments.value?.toMutableList() ?: return
        localUpdate = true
        comments.removeAll { it.user?.id == userId }
        if (comments.isEmpty()) {
            this.commentsEmpty.setLiveDataValue(true)
        } else {
            this.comments.setLiveDataValue(comments)
        }
    }

    fun updateTranslation(comment: Comment?, curLanguage: String?, translateStatus: Int?) {
        // Nothing changes when the comment is null or no language is given; translateStatus may be
        // null and is passed on as is.
        if (comment == null || curLanguage.isNullOrEmpty()) {
            return
        }
        comments.value?.let {
            comments.setLiveDataValue(
                CommentTreeEditor.updateTranslationById(
                    it,
                    comment,
                    curLanguage,
                    translateStatus
                )
            )
        }
    }

    fun loadComments(targetId: String?, targetType: String?) {
        CommunityApi.api.getFoldedComments(targetId, targetType)
            .enqueue(object : RequestCallback2<CommentWrapper> {
                override fun onReqSuccess(result: CommentWrapper?) {
                    // A null result is ignored and leaves the count and list as they were;
                    // failures are ignored too.
                    if (result == null) {
                        return
                    }
                    totalCount = result.total
                    comments.setLiveDataValue(result.comments)
                }

                override fun onReqFailed(code: Int, message: String?) { }
            })
    }

    fun deleteComment(
        comment: Comment,
        targetId: String?,
        targetType: String?
    ) {
        // The local removal runs only after the fold toggle succeeds, and the returned fold state
        // is not checked, so the comment leaves the list whichever way the server toggled it.
        foldComment(comment, targetId, targetType) { _comment, fold ->
            run {
                _comment.id?.let { commentId ->
                    comments.value?.let { originComments ->
                        localUpdate = true
                        // removeComment returns a pair, and only its second part, the new list, is
                        // used.
                        val newComments = CommentTreeEditor.removeComment(
                            originComments, commentId
                        ).second

                        if (newComments.isEmpty()) {
                            this.commentsEmpty.setLiveDataValue(true)
                        } else {
                            this.comments.setLiveDataValue(newComments)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun foldComment(
            comment: Comment,
            targetId: String?,
            targetType: String?,
            callBack: ((Comment, Boolean) -> Unit)?
        ) {
            CommunityApi.api.toggleCommentFold(targetId, targetType, comment.id)
                .enqueue(object : RequestCallback2<CommentFold> {
                    override fun onReqSuccess(result: CommentFold) {
                        // The callback runs before the toast, and a missing folded value is passed
                        // on as false.
                        callBack?.invoke(comment, result.folded ?: false)
                        if (result.folded == true) {
                            ToastUtils.showToast(R.string.comment_topic_comment_operate_fold_success)
                        } else {
                            ToastUtils.showToast(R.string.comment_topic_comment_operate_unfold_success)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        ToastUtils.showToast(message)
                    }
                })
        }

        /**
         * Same flow as foldComment for the pin toggle: the callback gets pinned or false, then the
         * toast is picked by whether pinned is exactly true, or the server message is shown on
         * failure.
         */
        fun pinComment(
            comment: Comment,
            targetId: String?,
            targetType: String?,
            callBack: ((Comment, Boolean) -> Unit)?
        ) {
            CommunityApi.api.toggleCommentPin(targetId, targetType, comment.id)
                .enqueue(object : RequestCallback2<CommentPin> {
                    override fun onReqSuccess(result: CommentPin) {
                        callBack?.invoke(comment, result.pinned ?: false)
                        if (result.pinned == true) {
                            ToastUtils.showToast(R.string.comment_topic_comment_pin_success)
                        } else {
                            ToastUtils.showToast(R.string.comment_topic_comment_unpin_success)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        ToastUtils.showToast(message)
                    }
                })
        }
    }
}
