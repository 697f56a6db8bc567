/*
 * Holds nullable Int values ok and invited_list, both defaulting to null.
 */
package com.melritec.libcomment.entity

data class ChatGptInviteCodeHas(
    val ok: Int? = null,
    val invited_list: Int? = null
)
