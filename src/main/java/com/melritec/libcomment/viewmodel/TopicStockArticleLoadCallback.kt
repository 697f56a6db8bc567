/*
 * Receives article results, possibly a cached one before a network one. Successes go to
 * ArticleLoadRunnable on the computation executor, and failures go to LoadFailedStateReducer.
 */
package com.melritec.libcomment.viewmodel

import callback.RequestCallback3
import com.melritec.core.concurrent.TaskExecutor
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

/**
 * Network callback for article loading.
 * A failure is ignored once a cached result has been delivered.
 */
class TopicStockArticleLoadCallback(
    val lastResultFromCache: Ref.BooleanRef,
    val viewModel: TopicStockArticleViewModel,
    val retryProp: KProperty1<TopicStockArticleState, *>?,
    val isLoadMore: Boolean
) : RequestCallback3<Any?> {

    override fun onReqFailed(code: Int, message: String?) {
        // The flag reflects the latest success, so a failure after a cached result keeps the
        // cached content instead of showing an error.
        if (lastResultFromCache.element) return
        viewModel.updateState(LoadFailedStateReducer(
            code = code,
            message = message,
            retainValue = retryProp,
            isLoadMore = isLoadMore
        ))
    }

    override fun onReqSuccess(isCache: Boolean, result: Any?) {
        lastResultFromCache.element = isCache
        // Parsing and the state update run off the calling thread.
        TaskExecutor.computationExecutor.submit(ArticleLoadRunnable(
            result = result,
            viewModel = viewModel,
            isLoadMore = isLoadMore
        ))
    }
}
