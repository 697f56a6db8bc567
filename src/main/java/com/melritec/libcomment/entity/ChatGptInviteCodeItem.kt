/*
 * One entry in the used or unused lists of ChatGptInviteCode; every field is nullable and defaults
 * to null.
 */
package com.melritec.libcomment.entity

data class ChatGptInviteCodeItem(
    val id: String? = null,
    val type: String? = null,
    val code: String? = null,
    val member_id: String? = null,
    val invited_id: String? = null,
    val actived_at: String? = null,
    val created_at: String? = null,
    val invited_info: ChatGptInviteCodeItemInvitedInfo? = null
)
