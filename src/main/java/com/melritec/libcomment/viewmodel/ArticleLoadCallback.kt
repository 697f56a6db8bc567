/*
 * Handles the article request result. On success it records in the shared cacheFlag whether the
 * result came from cache, then hands parsing to the computation executor through ArticleParseTask.
 * On failure it dispatches ArticleErrorState, unless a cached result was delivered earlier.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.concurrent.TaskExecutor
import callback.RequestCallback3
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

class ArticleLoadCallback(private val cacheFlag: Ref.BooleanRef, private val requestViewModel: RequestViewModel, private val retainValue: KProperty1<MvRxState, Async<*>?>?, private val viewModel: ArticleCommentViewModel) : RequestCallback3 {
    override fun onReqFailed(code: Int, message: String?) {
        // Keep the result delivered from the cache instead of reporting the failure.
        if (cacheFlag.element) {
            return
        }
        (requestViewModel as RequestViewModel).dispatchState(ArticleErrorState(code, message, retainValue))
    }

    override fun onReqSuccess(isCache: Boolean, parseResult: Any?) {
        // This is set before parsing is queued, so a later onReqFailed for the same request can
        // see that a cached result already arrived.
        cacheFlag.element = isCache
        // Parsing runs off the calling thread, and the loaded state is dispatched later from that
        // task.
        TaskExecutor.computationExecutor
                .submit(ArticleParseTask(parseResult, requestViewModel, viewModel))
    }
}
