/*
 * Wraps one nullable tail_mark string, used as CommentViewHistory's next_params.
 */
package com.melritec.libcomment.entity

data class CommentViewHistoryNextParam(
    val tail_mark: String? = null
)
