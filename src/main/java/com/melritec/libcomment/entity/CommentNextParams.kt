/*
 * Holds one nullable Long, start_time, which defaults to null when omitted.
 */
package com.melritec.libcomment.entity

data class CommentNextParams(
    val start_time: Long? = null
)
