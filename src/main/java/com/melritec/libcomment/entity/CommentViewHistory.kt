/*
 * Pairs a nullable list of viewed resources with a nullable tail_mark holder.
 */
package com.melritec.libcomment.entity

data class CommentViewHistory(
    val resources: List<CommentViewHistoryResource>? = null,
    val next_params: CommentViewHistoryNextParam? = null
)
