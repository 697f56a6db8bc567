package com.melritec.libcomment.entity

/**
 * 邀请列表与邀请码
 **/
data class ChatGptInviteCode(
    val used: List<ChatGptInviteCodeItem>? = null,
    val unused: List<ChatGptInviteCodeItem>? = null
)
