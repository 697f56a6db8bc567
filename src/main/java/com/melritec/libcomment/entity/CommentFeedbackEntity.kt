package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 评论反馈实体类
 * @param not_interested_reasons 不感兴趣原因
 * @param content_feedbacks 内容反馈
 */
@Parcelize
data class CommentFeedbackEntity(
    val not_interested_reasons: List<CommentFeedbackGroupItem>? = null,
    val content_feedbacks: List<CommentFeedbackGroupItem>? = null
) : Parcelable
