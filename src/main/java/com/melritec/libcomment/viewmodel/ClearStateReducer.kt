/*
 * Resets isFinished to false and leaves every other state field unchanged.
 */
package com.melritec.libcomment.viewmodel

import kotlin.jvm.functions.Function1

/**
 * Reducer that clears the finished flag.
 */
internal object ClearStateReducer : Function1<TopicStockArticleState, TopicStockArticleState> {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // copy keeps the remaining fields, so applying this twice gives the same state.
        return state.copy(
            isFinished = false
        )
    }
}
