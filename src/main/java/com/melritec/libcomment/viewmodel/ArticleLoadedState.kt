/*
 * Reducer that marks the article as loaded: it wraps the parsed result in Success for dataRequest
 * and copies the article and its JSON string out of it.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper

class ArticleLoadedState(
        val parseResult: Any?,
) :
        (MvRxState) -> MvRxState {
    override fun invoke(oldState: MvRxState): MvRxState {
        // parseResult must be an ArticleDetailWrapper or null. With null, article is null and
        // articleJsonString is empty, yet articleLoaded still becomes true.
        val v = Success(parseResult)
        return (oldState as TopicArticleNewDetailState).copy(
                articleJsonString = (v() as ArticleDetailWrapper?)?.articleJsonString ?: "",
                article = (v() as ArticleDetailWrapper?)?.article,
                dataRequest = v,
                articleLoaded = true,
        )
    }
}
