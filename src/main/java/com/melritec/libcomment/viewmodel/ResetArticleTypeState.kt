/*
 * Reducer that switches articleType and restarts paging. It puts dataRequest into Loading with no
 * value, empties list and featured, sets next_params to a fresh default and resets noMoreData. The
 * topped and pinned fields are kept.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Loading
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage

class ResetArticleTypeState(private val articleType: Int) : (TopicStockArticleState) -> TopicStockArticleState {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        return state.copy(
            dataRequest = Loading(null),
            articleType = articleType,
            list = listOf(),
            next_params = TopicActivityFeaturedNextPage(),
            noMoreData = false,
            featured = listOf()
        )
    }
}
