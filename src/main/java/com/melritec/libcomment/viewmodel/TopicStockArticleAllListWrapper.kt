/*
 * A plain immutable value that groups featured entries, next-page parameters, an article list, an
 * end-of-data flag and a request status.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper

/**
 * TopicStockArticleState holds one of these, or null, in allListDataWrapper.
 */
data class TopicStockArticleAllListWrapper(
        val featured: List<TopicActivityFeatured>,
        val next_params: TopicActivityFeaturedNextPage,
        val list: List<Article>,
        val noMoreData: Boolean,
        val dataRequest: Async<TopicActivityFeaturedWrapper>
)
