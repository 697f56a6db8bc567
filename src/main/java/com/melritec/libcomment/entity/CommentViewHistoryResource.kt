/*
 * One history entry: string id, viewed_at kept as plain String, and nullable Article target.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.Article

data class CommentViewHistoryResource(
    val id: String? = null,
    val viewed_at: String? = null,
    val target: Article? = null
)
