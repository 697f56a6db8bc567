package com.melritec.android.mdcomment.export.event

import com.melritec.android.mdcomment.export.entity.Comment

/**
 * des 评论翻译
 *
 *
 *
 */

data class CommentTranslateEvent(
    val comment: Comment,
    val curLanguage: String? = null,
    val translate_status: Int? = null
)
