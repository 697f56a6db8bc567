/*
 * Identifies a target by id and type; both default to null.
 */
package com.melritec.android.mdcomment.export.event

data class CommentUnFoldEvent(
    val target_id: String? = null,
    val target_type: String? = null
)
