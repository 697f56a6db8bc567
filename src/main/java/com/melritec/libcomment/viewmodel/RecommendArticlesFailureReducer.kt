/*
 * Reducer for a failed fetch of recommended articles: a refresh clears the list, otherwise the
 * list is kept, and either way the articles are marked initialised.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.melritec.common.mvvm.MvRxResponseError
import kotlin.reflect.KProperty1

/**
 * When retainValue is given, it names the state property whose current value is read while
 * building the failure.
 */
class RecommendArticlesFailureReducer(
    private val code: Int,
    private val message: String?,
    private val retainValue: KProperty1<CommentViewState, Async<*>?>?,
    private val refresh: Boolean
) :
    (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        // The failure is wrapped, but only the recommend articles are updated
        Fail(MvRxResponseError(code, message ?: ""), retainValue?.get(state)?.invoke())
        // For example, refresh true turns a three-article list into an empty one, while false
        // keeps all three.
        return if (refresh) {
            state.copy(
                recommendArticles = emptyList(),
                initRecommendArticles = true
            )
        } else {
            state.copy(initRecommendArticles = true)
        }
    }
}
