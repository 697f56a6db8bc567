package com.melritec.libcomment.entity

/**
 * Interaction types used when reporting comment interactions.
 */
object CommentInteractionType {
    /**
     * Values are reported verbatim; changing the text changes what gets reported.
     */
    const val follow = "关注"
    const val unfollow = "取消关注"
    const val tweet = "发讨论"
    const val post = "发长文"
}
