/*
 * Groups a nullable list of dialog items with a nullable bot_id.
 */
package com.melritec.libcomment.entity

data class ChatGptHistory(val dialogs: List<ChatGptHistoryItem>? = null,
                          val bot_id: String? = null
)
