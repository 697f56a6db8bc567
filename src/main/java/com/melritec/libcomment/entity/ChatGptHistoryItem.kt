/*
 * One question-and-answer entry, with optional article and related data attached.
 */
package com.melritec.libcomment.entity

data class ChatGptHistoryItem(val question: String? = null,
                              val answer: String? = null,
                              val created_at: Long = 0L,
                              val articles: ChatGptArticleEntity? = null,
                              val related: ChatGptRelativeInfoRelatedEntity? = null
)
