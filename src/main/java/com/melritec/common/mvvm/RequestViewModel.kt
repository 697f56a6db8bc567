/*
 * Turns a request factory into MvRx Async state. Each helper first sets Loading, then starts the
 * call, either directly through subscribe or through ApiCache.loadWithStrategy, and maps the
 * callback to Success or Fail. Every state change goes through setState with the caller's reducer.
 * An optional retainValue property lets Loading and Fail keep the value last held in state.
 */
package com.melritec.common.mvvm

import callback.RequestCallback3
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.RequestCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KProperty1

abstract class RequestViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    /**
     * The helpers extend a lambda that builds the RequestCall, so the call is created only after
     * Loading has been set.
     */
    protected fun <T, R> (() -> RequestCall<T>).executeRequest(
            retainValue: KProperty1<S, Async<R>>? = null,
            dispatcher: CoroutineDispatcher? = Dispatchers.IO,
            parser: (T) -> R,
            reducer: S.(Async<R>) -> S
    ) {
        // retainValue reads the current Async from state, and invoke() yields its value or null,
        // so a reload keeps showing the previous data.
        setState { reducer(Loading(retainValue?.get(this)?.invoke())) }
        this().subscribe(object : RequestCallback3<T> {
            override fun onReqFailed(code: Int, message: String?) {
                // The message is passed on as given, possibly null, while the ApiCache-backed
                // helpers substitute an empty string.
                setState { reducer(Fail(MvRxResponseError(code, message), retainValue?.get(this)?.invoke())) }
            }

            override fun onReqSuccess(result: T) {
                // The parser runs on the thread that delivers the callback, and its result is
                // captured before setState, so parsing stays outside the reducer.
                val parsed = parser(result)
                setState { reducer(Success(parsed)) }
            }
        })
    }

    /**
     * Loads the request through [ApiCache] with the given mode and parses each result on the
     * background executor. Once a cached result has arrived, a later failure is ignored.
     */
    protected inline fun <T, R> (() -> RequestCall<T>).executeWithMode(
            retainValue: KProperty1<S, Async<R>>? = null,
            dispatcher: CoroutineDispatcher? = Dispatchers.IO,
            noinline parser: (T) -> R,
            forceRefresh: Boolean = true,
            requestMode: Int = 1,
            noinline reducer: S.(Async<R>) -> S
    ) {
        setState { reducer(Loading(retainValue?.get(this)?.invoke())) }
        // Records whether the latest success came from cache. Each success overwrites it, so a
        // network success after a cached one resets it to false and a later failure is reported
        // again.
        var fromCache = false
        // forceRefresh overrides requestMode: forceRefresh = true passes 0 whatever requestMode
        // is, while forceRefresh = false with the default requestMode passes 1.
        ApiCache.loadWithStrategy(if (forceRefresh) 0 else requestMode, this(), object : RequestCallback3<T> {
            override fun onReqFailed(code: Int, message: String?) {
                // After a cached success, a failure leaves that cached Success in state instead of
                // replacing it with Fail.
                if (fromCache) return
                setState { reducer(Fail(MvRxResponseError(code, message ?: ""), retainValue?.get(this)?.invoke())) }
            }

            override fun onReqSuccess(isCache: Boolean, result: T) {
                fromCache = isCache
                // Every success, cached or not, submits its own parse task, so a cached result
                // followed by a network result produces two Success updates.
                TaskExecutor.computationExecutor.submit {
                    val parsed = parser(result)
                    setState { reducer(Success(parsed)) }
                }
            }
        })
    }

    /**
     * Loads the request through [ApiCache] and parses each result on the background executor.
     * Once a cached result has arrived, a later failure is ignored.
     */
    protected inline fun <T, R> (() -> RequestCall<T>).executeForceRefresh(
            retainValue: KProperty1<S, Async<R>>? = null,
            dispatcher: CoroutineDispatcher? = Dispatchers.IO,
            noinline parser: (T) -> R,
            forceRefresh: Boolean = true,
            noinline reducer: S.(Async<R>) -> S
    ) {
        setState { reducer(Loading(retainValue?.get(this)?.invoke())) }
        var fromCache = false
        // Same flow as executeWithMode, except that the mode used when not forcing is fixed at 3.
        ApiCache.loadWithStrategy(if (forceRefresh) 0 else 3, this(), object : RequestCallback3<T> {
            override fun onReqFailed(code: Int, message: String?) {
                if (fromCache) return
                setState { reducer(Fail(MvRxResponseError(code, message ?: ""), retainValue?.get(this)?.invoke())) }
            }

            override fun onReqSuccess(isCache: Boolean, result: T) {
                fromCache = isCache
                TaskExecutor.computationExecutor.submit {
                    val parsed = parser(result)
                    setState { reducer(Success(parsed)) }
                }
            }
        })
    }

    /**
     * Has no parser, so the response of type T is stored directly as the Async value.
     */
    protected fun <T> (() -> RequestCall<T>).executeCallback(
            retainValue: KProperty1<S, Async<T>>? = null,
            dispatcher: CoroutineDispatcher? = Dispatchers.IO,
            reducer: S.(Async<T>) -> S
    ) {
        setState { reducer(Loading(retainValue?.get(this)?.invoke())) }
        this().subscribe(object : RequestCallback3<T> {
            override fun onReqFailed(code: Int, message: String?) {
                setState { reducer(Fail(MvRxResponseError(code, message), retainValue?.get(this)?.invoke())) }
            }

            override fun onReqSuccess(result: T) {
                setState { reducer(Success(result)) }
            }

        })
    }

    /**
     * Loads the request through [ApiCache] with the given mode.
     * Once a cached result has arrived, a later failure is ignored.
     */
    protected inline fun <reified T> (() -> RequestCall<T>).executeRefreshMode(
            retainValue: KProperty1<S, Async<T>>? = null,
            dispatcher: CoroutineDispatcher? = Dispatchers.IO,
            forceRefresh: Boolean = true,
            requestMode: Int = 3,
            noinline reducer: S.(Async<T>) -> S
    ) {
        setState { reducer(Loading(retainValue?.get(this)?.invoke())) }
        var fromCache = false
        // requestMode defaults to 3 here, and because nothing is parsed, setState runs directly on
        // the thread that delivers the callback.
        ApiCache.loadWithStrategy(if (forceRefresh) 0 else requestMode, this(), object : RequestCallback3<T> {
            override fun onReqFailed(code: Int, message: String?) {
                if (fromCache) return
                setState { reducer(Fail(MvRxResponseError(code, message ?: ""), retainValue?.get(this)?.invoke())) }
            }

            override fun onReqSuccess(isCache: Boolean, result: T) {
                fromCache = isCache
                setState { reducer(Success(result)) }
            }

        })
    }
}
