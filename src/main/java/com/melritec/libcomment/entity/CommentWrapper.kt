/*
 * Holds one page of comments plus the values that describe further pages.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.Comment

/**
 * Every field has a default, so a bare instance has null comments, total 0 and no folded comments.
 */
data class CommentWrapper(
    val comments: List<Comment>? = null,
    val total: Int = 0,
    val current_page: Int? = null,
    val next_params: CommentNextParams? = null,
    val has_next: Boolean? = null,
    val has_folded_comments: Boolean = false
)
