/*
 * Replaces the state's article, and a null argument clears it. The other fields of the state are
 * kept.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

class SetArticle(
        private val newArticle: Article?
) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(article = newArticle)
    }
}
