/*
 * Keeps one target's comment list in step with its page. setTargetData must run before loadData,
 * since every request reads targetType and targetId from state. loadData fetches pages of
 * PAGE_SIZE through SocialApi and merges them into list. Later events (add, reply, delete, like,
 * translate, fold, block, follow) rewrite list inside setState through CommentTreeEditor or
 * FeedListUpdater, and adjust total where the count changes. The sort set by commentActionChanged
 * applies from the next loadData.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.libcomment.ui.view.CommentDetailListHeaderView
import com.melritec.libcomment.util.CommentTreeEditor
import com.melritec.libcomment.util.FeedListUpdater

/**
 * 评论列表 ViewModel（CommonCommentListFragment）
 */
class CommonCommentListViewModel(initialState: CommonCommentListState) :
    RequestViewModel<CommonCommentListState>(initialState) {

    fun setTargetData(targetType: String?, targetId: String?) {
        setState { copy(targetType = targetType ?: "", targetId = targetId ?: "") }
    }

    /**
     * The first page is page 1 with no start time; a next page continues from the page and start
     * time the last answer gave, appended without repeated ids.
     */
    fun loadData(isLoadMore: Boolean = false) {
        withState { state ->
            val page = if (isLoadMore) state.page + 1 else 1
            val startTime = if (isLoadMore) state.start_time else null
            {
                SocialApi.api.getComments(state.targetType, state.targetId, PAGE_SIZE, page, null, startTime, state.commentSort)
            }.executeRequest(parser = { it }) { request ->
                val result = request()
                // A loading or failed answer changes only dataRequest, so a failed next page
                // leaves the shown comments and paging as they were.
                if (request !is Success || result == null) return@executeRequest copy(dataRequest = request)
                // distinctBy keeps the first entry of each id, so a comment already shown keeps
                // its old copy when a later page repeats it.
                val comments = if (isLoadMore) (list + result.comments.orEmpty()).distinctBy { it.id } else result.comments.orEmpty()
                copy(
                    dataRequest = request,
                    list = comments,
                    total = result.total,
                    page = result.current_page ?: page,
                    start_time = result.next_params?.start_time,
                    has_folded_comments = if (isLoadMore) has_folded_comments else result.has_folded_comments,
                    noMoreData = comments.size >= result.total || result.comments.isNullOrEmpty()
                )
            }
        }
    }

    fun addComment(comment: Comment) {
        // A new top-level comment goes first, and a null total counts as 0.
        setState { copy(list = listOf(comment) + list, total = (total ?: 0) + 1) }
    }

    fun addReply(comment: Comment) {
        setState { copy(list = CommentTreeEditor.addChildComment(list, comment), total = (total ?: 0) + 1) }
    }

    fun deleteComment(id: String?) {
        if (id.isNullOrEmpty()) return
        setState {
            // total drops by the count removeComment reports, which need not be one.
            val (removed, comments) = CommentTreeEditor.removeComment(list, id)
            copy(list = comments, total = (total ?: 0) - removed)
        }
    }

    fun likeComment(id: String?, liked: Boolean, likeCount: Int) {
        if (id.isNullOrEmpty()) return
        setState { copy(list = CommentTreeEditor.updateLikeById(list, id, liked, likeCount, isAuthor)) }
    }

    fun translateComment(comment: Comment?, curLanguage: String?, translateStatus: Int?) {
        if (comment == null || curLanguage.isNullOrEmpty()) return
        setState { copy(list = CommentTreeEditor.updateTranslationById(list, comment, curLanguage, translateStatus)) }
    }

    fun showMoreChildComments(parentId: String) {
        setState { copy(list = CommentTreeEditor.showMoreChildComments(list, parentId)) }
    }

    /** The sort switch's position, as the post detail maps it: on is sort 0, off sort 1; then the first page. */
    fun commentActionChanged(position: Int) {
        // For example, a position the header maps to VALUE_ON gives sort 0, and any other position
        // gives 1.
        val sort = if (CommentDetailListHeaderView.positionToSwitchValue(position) == CommentDetailListHeaderView.VALUE_ON) 0 else 1
        setState { copy(commentSort = sort) }
        loadData()
    }

    fun foldComment(comment: Comment, targetId: String?, targetType: String?) {
        CommentOperateViewModel.foldComment(comment, targetId, targetType) { folded, isFolded ->
            val id = folded.id ?: return@foldComment
            setState {
                // Here the folded flag can only turn on; unfolding never clears it.
                copy(list = CommentTreeEditor.setFoldedById(list, id, isFolded), has_folded_comments = has_folded_comments || isFolded)
            }
        }
    }

    /** A pin reorders the list: the first page is asked again and the host scrolled to the comments. */
    fun pinComment(comment: Comment, targetId: String?, targetType: String?) {
        CommentOperateViewModel.pinComment(comment, targetId, targetType) { _, _ ->
            loadData()
            // Setting the flag and clearing it at once signals one scroll, and the cleared flag
            // lets the next pin signal again.
            setState { copy(toCommentsTop = true) }
            setState { copy(toCommentsTop = false) }
        }
    }

    /** After its author is blocked, the author's comments and replies leave the list. */
    fun removeCommentsByUser(comment: Comment) {
        // A comment without an author id removes nothing.
        val userId = comment.user?.id ?: return
        setState {
            // Only top-level comments and their direct replies are filtered; replies nested deeper
            // are not checked.
            copy(list = list.filter { it.user?.id != userId }
                .map { if (it.comments.isNullOrEmpty()) it else it.copy(comments = it.comments?.filter { c -> c.user?.id != userId }) })
        }
    }

    fun addFollow(memberId: String?, following: Boolean) {
        if (memberId == null) return
        setState { copy(list = FeedListUpdater.setCommentAuthorFollowing(list, memberId, following)) }
    }

    fun setAuthor(isAuthor: Boolean) {
        setState { copy(isAuthor = isAuthor) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
