/*
 * Holds a single nullable ok flag, null unless set.
 */
package com.melritec.libcomment.entity

data class ChatGptInviteCodeAccept(
    val ok: Boolean? = null
)
