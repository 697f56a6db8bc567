/*
 * Reducer for a successful fetch of recommended articles that stores the articles and marks them
 * initialised.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.RecommendArticles

class RecommendArticlesSuccessReducer(
        private val result: Any?,
        private val refresh: Boolean
) : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        val success = Success(result)
        // The raw result is cast to RecommendArticles, so a null result gives a null id and null
        // articles, which sets recommendArticles to null.
        val algoId = (success() as RecommendArticles?)?.algo_id
        val articles = (success() as RecommendArticles?)?.articles
        // Each article is given the response's algo_id, which changes the article objects in
        // place.
        articles?.forEach {
            it.algo_id = algoId
        }
        return state.copy(recommendArticles = articles, initRecommendArticles = true)
    }
}
