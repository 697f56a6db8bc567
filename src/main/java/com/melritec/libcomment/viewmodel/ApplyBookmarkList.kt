/*
 * Reducer that returns a copy of the article state whose list is the precomputed list passed in,
 * replacing the old one.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

class ApplyBookmarkList(private val newList: List<Article>) : (TopicStockArticleState) -> TopicStockArticleState {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        return state.copy(list = newList)
    }
}
