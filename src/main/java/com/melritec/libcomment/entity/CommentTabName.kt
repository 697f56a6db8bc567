package com.melritec.libcomment.entity

/**
 * Tab names used when reporting comment interactions.
 */
object CommentTabName {
    /**
     * Values are reported verbatim, so keep the strings unchanged when localizing.
     */
    const val activity = "动态"
    const val original = "原创"
    const val stock = "股票"
    const val stockList = "股单"
    const val live = "直播"
    const val course = "课程"
}
