/*
 * Request callback that turns results into view model work. A failure becomes a FailureTask state
 * dispatch, and a success is handed to a SuccessTask on the computation executor.
 */
package com.melritec.libcomment.viewmodel

import callback.RequestCallback3
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.concurrent.TaskExecutor
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

internal class CacheAwareCallback(
        private val failed: Ref.BooleanRef,
        private val viewModel: RequestViewModel,
        private val property: KProperty1<CommonContainerListState, *>,
        private val flag: Boolean
) : RequestCallback3 {
    override fun onReqFailed(code: Int, message: String?) {
        // A failure is ignored once a cached result has been delivered
        if (failed.element) return
        viewModel.dispatchState(FailureTask(code, message, property, flag))
    }

    override fun onReqSuccess(isCache: Boolean, result: Any?) {
        // A cached success sets this and a fresh one clears it, so a later failure is still
        // reported after network data.
        failed.element = isCache
        // Result handling runs on the computation executor, not the calling thread.
        TaskExecutor.computationExecutor.submit(SuccessTask(result, viewModel, flag))
    }
}
