/*
 * Holds an author flag, defaulting to false, for a target id and type.
 */
package com.melritec.android.mdcomment.export.event

data class CommentAuthorEvent(
    val is_author: Boolean = false,
    val target_id: String? = null,
    val target_type: String? = null
)
