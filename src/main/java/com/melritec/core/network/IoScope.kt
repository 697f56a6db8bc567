package com.melritec.core.network

import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.utils.ApiHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * App-wide coroutine scope that dispatches on the network [TaskExecutor] and uses a
 * [SupervisorJob] plus a [CoroutineExceptionHandler], so a failing child coroutine does not
 * cancel its siblings or crash the process.
 */
object IoScope {

    /** Logs and swallows every uncaught exception thrown by a child coroutine launched on [scope]. */
    class ScopeExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Exceptions reaching here are logged and not rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ApiHelper.logException(exception)
        }
    }

    @Volatile
    private var scope: CoroutineScope = createScope()

    /** Returns the shared scope, recreating it if it is no longer active. */
    @JvmStatic
    fun getScope(): CoroutineScope {
        // Double-checked: the unlocked read keeps the common path cheap, and the second check
        // under the lock stops two threads both replacing a cancelled scope.
        if (!isScopeActive(scope)) {
            synchronized(this) {
                if (!isScopeActive(scope)) {
                    scope = createScope()
                }
            }
        }
        return scope
    }

    private fun createScope(): CoroutineScope {
        // Same executor that RustDispatcher uses for most calls, so scope work and network calls
        // share its threads.
        val context: CoroutineContext = TaskExecutor.networkExecutor
            .asCoroutineDispatcher()
            .plus(SupervisorJob())
            .plus(ScopeExceptionHandler(CoroutineExceptionHandler))
        return CoroutineScope(context)
    }

    private fun isScopeActive(scope: CoroutineScope): Boolean {
        val job: Job? = scope.coroutineContext[Job]
        // A scope with no Job counts as inactive; createScope always adds a SupervisorJob.
        return job?.isActive == true
    }
}
