/*
 * Holds two nullable string lists, and nothing here keeps their lengths matched.
 */
package com.melritec.libcomment.entity

data class ChatGptHotQuestion(val questions: List<String>? = null,
                              val question_ids: List<String>? = null
)
