package com.melritec.libcomment.entity

/**
 * 关联文章具体内容
 */
data class ChatGptRelativeInfoRelatedItemEntity(
    val title: String? = null,
    val link: String? = null,
)
