/*
 * Routes a featured request's outcome into the view model. A failure dispatches
 * FeaturedFailureReducer directly. A success is handed to FeaturedSuccessTask on the computation
 * executor. hasCached is shared with the caller and holds whether the latest success came from
 * cache.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.concurrent.TaskExecutor
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import callback.RequestCallback3

internal class FeaturedRequestCallback(private val hasCached: Ref.BooleanRef, private val viewModel: RequestViewModel, private val retainValue: KProperty1<CommonArticleListState, *>?, private val state: CommonArticleListState, private val commentViewModel: CommentViewModel, private val isLoadMore: Boolean) : RequestCallback3<Any?> {

    override fun onReqFailed(code: Int, message: String?) {
        // Once a cached result has arrived, a later failure is ignored, so the cached list is not
        // turned into a Fail.
        if (hasCached.element) return
        viewModel.dispatchState(FeaturedFailureReducer(code, message, retainValue, isLoadMore))
    }

    override fun onReqSuccess(isCache: Boolean, result: Any?) {
        hasCached.element = isCache
        // Parsing runs on a worker thread, and that task dispatches the success reducer.
        TaskExecutor.computationExecutor.submit(FeaturedSuccessTask(result, viewModel, state, commentViewModel, isLoadMore))
    }
}
