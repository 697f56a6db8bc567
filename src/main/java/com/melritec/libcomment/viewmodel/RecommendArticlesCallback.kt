/*
 * Bridges a request callback to the view model by dispatching a success reducer on success and a
 * failure reducer on failure, and both carry the refresh flag. The shared cacheFlag holds whether
 * the last success came from cache, and failures are dropped while it is true.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import callback.RequestCallback3
import com.melritec.common.mvvm.RequestViewModel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

class RecommendArticlesCallback(
        private val cacheFlag: Ref.BooleanRef,
        private val viewModel: RequestViewModel<CommentViewState>,
        private val retainValue: KProperty1<CommentViewState, Async<*>?>?,
        private val refresh: Boolean

) : RequestCallback3 {
    override fun onReqFailed(code: Int, message: String?) {
        if (cacheFlag.element) {
            return
        }
        viewModel.dispatchState(RecommendArticlesFailureReducer(code, message,  retainValue, refresh))
    }

    override fun onReqSuccess(isCache: Boolean, result: Any?) {
        // This is overwritten on every success, so a later non-cached success lets failures
        // through again.
        cacheFlag.element = isCache
        viewModel.dispatchState(RecommendArticlesSuccessReducer(result, refresh))
    }
}
