/*
 * Holds one nullable pinned flag, so true, false and absent stay distinct.
 */
package com.melritec.libcomment.entity

data class CommentPin(
    val pinned: Boolean? = null
)
