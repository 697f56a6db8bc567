/*
 * Groups a nullable list of ChatGptTemplate items with an optional opening string.
 */
package com.melritec.libcomment.entity

import com.melritec.common.global.entity.ChatGptTemplate

data class ChatGptTemplates(
    val list: List<ChatGptTemplate>? = null,
    val opening: String? = null
)
