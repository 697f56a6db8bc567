package com.melritec.libcomment.entity

/**
 * 被邀请人信息
 **/
data class ChatGptInviteCodeItemInvitedInfo(
    val member_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null
)
