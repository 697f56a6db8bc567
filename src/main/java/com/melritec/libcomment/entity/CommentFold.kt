/*
 * Holds one nullable folded flag, so true, false and absent stay distinct.
 */
package com.melritec.libcomment.entity

data class CommentFold(
    val folded: Boolean? = null
)
