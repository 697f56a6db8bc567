package com.melritec.libcomment.entity

/**
 * 关联资讯
 */
data class ChatGptRelativeInfoEntity(
    val articles: ChatGptArticleEntity? = null,
    val related: ChatGptRelativeInfoRelatedEntity? = null,
)
