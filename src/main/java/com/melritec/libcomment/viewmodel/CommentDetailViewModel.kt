/*
 * Holds the comment list for a comment detail page as Mavericks state and changes it only through
 * setState copies. Nested edits such as replies, likes, translations, folding and removal go
 * through CommentTreeEditor, which returns a new list that replaces the old one. loadComments
 * fetches pages from SocialApi on the IO dispatcher and either replaces the list or appends to it.
 * Changes of target, sort order and a finished comment operation all end by reloading from the
 * first page.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.ui.view.CommentDetailListHeaderView
import com.melritec.libcomment.util.CommentTreeEditor
import com.melritec.libcomment.util.FeedListUpdater
import kotlinx.coroutines.Dispatchers

/**
 * 评论详情页 MvRx ViewModel
 */
class CommentDetailViewModel(initialState: CommonCommentListState) :
    MavericksViewModel<CommonCommentListState>(initialState) {

    /**
     * Puts the new comment at index 0, and a null total counts as 0, so it becomes 1.
     */
    fun addTopComment(comment: Comment) {
        setState {
            val newList = list.toMutableList()
            newList.add(0, comment) // 新评论只添加到顶层列表
            copy(list = newList, total = (total ?: 0) + 1)
        }
    }

    /**
     * The reply goes under its parent through the editor, but the total still goes up by one, so
     * it counts replies as well as top-level comments.
     */
    fun addReply(comment: Comment) {
        setState {
            // 使用 CommentTreeEditor 处理嵌套
            val newComments = CommentTreeEditor.addChildComment(list, comment)

            copy(list = newComments, total = (total ?: 0) + 1)
        }
    }

    /**
     * The comment argument is not used; this reloads the first page.
     */
    fun refreshAfterComment(comment: Comment) {
        loadComments()
    }

    fun updateLikeState(id: String?, liked: Boolean, likeCount: Int) {
        withState { state ->
            if (id.isNullOrEmpty()) return@withState

            // The current isAuthor flag is passed with the like values so the editor can use it
            // while updating the matching comment.
            val newComments = CommentTreeEditor.updateLikeById(
                state.list,
                id,
                liked,
                likeCount,
                state.isAuthor
            )

            setState { copy(list = newComments) }
        }
    }

    fun updateTranslation(comment: Comment?, curLanguage: String?, translateStatus: Int? = null) {
        withState { state ->
            if (comment == null || curLanguage.isNullOrEmpty()) return@withState

            val newComments =
                CommentTreeEditor.updateTranslationById(state.list, comment, curLanguage, translateStatus)

            setState { copy(list = newComments) }
        }
    }

    fun removeCommentById(id: String?) {
        withState { state ->
            if (id.isNullOrEmpty()) return@withState

            // The total drops by whatever count the editor returns. For example, a total of 10
            // with a returned count of 3 leaves 7.
            val (removedCount, newComments) = CommentTreeEditor.removeComment(state.list, id)
            setState {
                copy(
                    list = newComments,
                    total = (total ?: 0) - removedCount,
                )
            }
        }
    }

    fun toggleFoldComment(comment: Comment, targetId: String?, targetType: String?) {
        CommentOperateViewModel.CommentOperateHelper.toggleFold(comment, targetId, targetType) { result, isFolded ->
            val elementId = result.id ?: return@toggleFold
            withState { currentState ->
                val newComments = CommentTreeEditor.setFoldedById(currentState.list, elementId, isFolded)
                // hasFoldedComments is set to true whether the comment was folded or unfolded.
                setState { copy(list = newComments, hasFoldedComments = true) }
            }
        }
    }

    fun loadComments(isLoadMore: Boolean = false) {
        withState { currentState ->
            val page = if (isLoadMore) {
                currentState.page + 1
            } else {
                1
            }

            // A fresh load sends no start time and asks for page 1. Load more reuses the cursor
            // saved from the previous response.
            val startTime = if (isLoadMore) currentState.startTime else null

            suspend {
                SocialApi.api.getComments(currentState.targetType, currentState.targetId, 20, page, null, startTime, currentState.commentSort).await().body
            }.execute(Dispatchers.IO) { request ->
                if (request is Success) {
                    // A successful response with a null body leaves the state unchanged, and that
                    // includes dataRequest.
                    val result = request() ?: return@execute copy()

                    val newCommentsList = result.comments ?: emptyList()
                    // 加载更多时追加到现有列表并按 id 去重，否则直接替换
                    val finalComments = if (isLoadMore) {
                        val merged = list.toMutableList()
                        merged.addAll(newCommentsList)
                        // distinctBy keeps the first copy of each id, so rows already in the list
                        // win. For example, [a,b] merged with [b,c] gives [a,b,c].
                        merged.distinctBy { it.id }
                    } else {
                        newCommentsList
                    }

                    copy(
                        dataRequest = request,
                        list = finalComments,
                        total = result.total,
                        page = result.current_page ?: 0,
                        startTime = result.next_params?.start_time, // Update for next page
                        hasFoldedComments = if (isLoadMore) hasFoldedComments else result.has_folded_comments,
                        createComment = null,
                        noMoreData = finalComments.size == result.total || result.comments.isNullOrEmpty()
                    )
                } else {
                    // Loading and failure states only record the request and keep the current
                    // list.
                    copy(dataRequest = request)
                }
            }
        }
    }

    fun handleCommentOperation(comment: Comment, targetId: String?, targetType: String?) {
        CommentOperateViewModel.CommentOperateHelper.operate(comment, targetId, targetType) { _, isSuccess ->
            loadComments()
            if (isSuccess) {
                // The flag is set to true and then back to false. Observers get a one-time signal
                // to scroll to the top, and the flag does not stay raised.
                setState { copy(toCommentsTop = true) }
                setState { copy(toCommentsTop = false) }
            }
        }
    }

    fun setTarget(targetType: String?, targetId: String?) {
        setState {
            // Null targets are stored as empty strings. The reload that follows reads the new
            // target because Mavericks runs withState after pending setState reducers.
            copy(targetType = targetType ?: "", targetId = targetId ?: "")
        }
        loadComments()
    }

    fun showReplies(parentId: String?) {
        withState { state ->
            if (parentId.isNullOrEmpty()) return@withState
            val newComments = CommentTreeEditor.showMoreChildComments(state.list, parentId)
            setState { copy(list = newComments) }
        }
    }

    /**
     * 设置排序方式
     */
    fun setSortOrder(position: Int) {
        withState {
            val newSort = CommentDetailListHeaderView.SortOrderMapper.positionToSort(position)
            setState { copy(commentSort = newSort) }
            loadComments() // Reload with new sort
        }
    }

    /**
     * Setting the same value again is skipped, so no extra state copy is emitted.
     */
    fun setAuthorMode(isAuthor: Boolean) {
        withState { state ->
            if (isAuthor == state.isAuthor) return@withState
            setState { copy(isAuthor = isAuthor) }
        }
    }

    fun updateFollowState(member_id: String?, following: Boolean) {
        // Only null ids are rejected here; an empty id still goes to FeedListUpdater.
        if (member_id == null) return
        withState { state ->
            val newComments = FeedListUpdater.setCommentAuthorFollowing(state.list, member_id, following)
            setState { copy(list = newComments) }
        }
    }

    companion object {
        /**
         * loadComments passes the literal 20, which matches this value, rather than reading the
         * constant.
         */
        const val PAGE_SIZE = 20
    }
}
