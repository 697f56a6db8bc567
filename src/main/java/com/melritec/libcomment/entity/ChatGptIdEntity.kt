/*
 * Wraps a single nullable chat_id string, which defaults to null.
 */
package com.melritec.libcomment.entity

data class ChatGptIdEntity(val chat_id: String? = null)
