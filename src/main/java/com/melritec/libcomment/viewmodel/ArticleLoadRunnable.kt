package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.libcomment.util.MediaPayloadParser

/**
 * Runnable that prepares each loaded article off the main thread, then applies the loaded page to state.
 */
class ArticleLoadRunnable(
    val result: Any?,
    val viewModel: TopicStockArticleViewModel,
    val isLoadMore: Boolean
) : Runnable {

    override fun run() {
        // A null result passes through as null; any other non-wrapper type throws a
        // ClassCastException here.
        val data = result as TopicActivityFeaturedWrapper?
        data?.articles?.forEach { article ->
            MediaPayloadParser.parseMediaPayload(article)
        }
        // Dispatched only after every article is parsed, so state never holds half-prepared
        // articles.
        viewModel.updateState(ArticlesLoadedStateReducer(
            parseResult = data,
            isLoadMore = isLoadMore
        ))
    }
}
