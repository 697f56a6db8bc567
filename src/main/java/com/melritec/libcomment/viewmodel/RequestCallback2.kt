/*
 * Bridges request callbacks to the list state. A success records whether it came from cache and
 * submits result processing to the computation executor. A failure dispatches ReqFailedReducer
 * unless the last success was from cache.
 */
package com.melritec.libcomment.viewmodel

import callback.RequestCallback3
import com.airbnb.mvrx.MavericksState
import com.melritec.core.concurrent.TaskExecutor
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

class RequestCallback2(
    private val cacheHit: Ref.BooleanRef,
    private val requestViewModel: CircleListViewModel,
    private val property: KProperty1<MavericksState, *>?,
    private val isLoadMore: Boolean,
    private val viewModel: CircleListViewModel
    ) : RequestCallback3<Any?> {
    override fun onReqFailed(code: Int, message: String?) {
        // This keeps a failure that follows a cached success from overwriting that loaded state
        // with Fail.
        if (cacheHit.element) {
            return
        }
        requestViewModel.dispatchState(ReqFailedReducer(code, message, property, isLoadMore, viewModel))
    }

    override fun onReqSuccess(isCache: Boolean, result: Any?) {
        // Each success overwrites the flag, so a later non-cache success clears it again.
        cacheHit.element = isCache
        TaskExecutor.COMPUTATION.submit(ApplyResultRunnable(result, requestViewModel, isLoadMore, viewModel))
    }
}
