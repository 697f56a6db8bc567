/*
 * Holds an article id and its comment total, defaulting to null and zero.
 */
package com.melritec.android.mdcomment.export.event

data class ArticleCommentTotalCountEvent(
    val articleId: String? = null,
    val totalCommentCount: Int = 0
)
