package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.entity.CommentWrapper

/**
 * 评论列表 state
 */
data class CommonCommentListState(
        val targetType: String = "",
        val targetId: String = "",
        val commentSort: Int = 0,
        val page: Int = 1,
        val start_time: Long? = null,
        val list: List<Comment> = emptyList(),
        val has_folded_comments: Boolean = false,
        val toCommentsTop: Boolean = false,
        val createComment: Comment? = null,
        val total: Int? = null,
        val isAuthor: Boolean = false,
        val noMoreData: Boolean = false,
        val dataRequest: Async<CommentWrapper> = Uninitialized
) : MvRxState
