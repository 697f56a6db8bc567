package com.melritec.libcomment.entity

/**
 * 关联文章
 */
data class ChatGptRelativeInfoRelatedEntity(
    val title: String? = null,
    val items: List<ChatGptRelativeInfoRelatedItemEntity>? = null,
)
