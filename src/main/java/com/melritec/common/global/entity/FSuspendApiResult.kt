/*
 * Turns a callback-based RequestCall into a suspending call that returns a sealed result. Success
 * carries the callback's value, and Error carries its code and message instead of throwing. Only
 * an exception thrown while starting execute reaches the caller as an exception.
 */
package com.melritec.common.global.entity

import callback.RequestCallback2
import com.melritec.core.network.RequestCall
import kotlinx.coroutines.suspendCancellableCoroutine

sealed class FSuspendApiResult<out T> {
    data class Success<out T>(val data: T) : FSuspendApiResult<T>()
    data class Error(val code:Int,val message: String) : FSuspendApiResult<Nothing>()
}

suspend fun <T> RequestCall<T>.awaitResult(): FSuspendApiResult<T> =
    suspendCancellableCoroutine { cancellableContinuation ->
        try {
            this.execute(object : RequestCallback2<T> {
                override fun onReqSuccess(result: T) {
                    // Skips resuming once the continuation is cancelled or already resumed.
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resumeWith(Result.success(FSuspendApiResult.Success(result)))
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resumeWith(
                            Result.success(
                                FSuspendApiResult.Error(
                                    code,
                                    message
                                )
                            )
                        )
                    }
                }
            }
            )
            // Cancelling the awaiting coroutine also cancels the underlying request.
            cancellableContinuation.invokeOnCancellation {
                cancel()
            }
        } catch (e: Exception) {
            if (cancellableContinuation.isActive) {
                // The awaiting caller rethrows this exception instead of getting an Error.
                cancellableContinuation.resumeWith(Result.failure(e))
            }
        }
    }
