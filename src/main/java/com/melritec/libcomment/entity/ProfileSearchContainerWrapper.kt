/*
 * Holds four optional result lists: articles and tweets as SearchArticle, plus collections and
 * securities. Each defaults to null, so a missing list differs from an empty one.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity

data class ProfileSearchContainerWrapper(
    val topic_article_list: List<SearchArticle>? = null,
    val topic_tweet_list: List<SearchArticle>? = null,
    val collections: List<CollectionInfo>? = null,
    val topic_securities: List<TopicStockSecurity>? = null,
)
