package com.melritec.android.mdcomment.export.event

/**
 * des 新增投票
 *
 *
 *
 */
data class TopicVoteAddEvent(
    val voteJson: String? = null
)
