/*
 * Reducer that builds a new list by calling replaceAt on the current list with the stored index
 * and article, then copies the state with that list.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.replaceAt

class ReplaceArticleAtIndexState(private val index: Int, private val article: Article) : (TopicStockArticleState) -> TopicStockArticleState {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        return state.copy(
            list = state.list.replaceAt(index, article)
        )
    }
}
