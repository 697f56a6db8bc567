/*
 * Resumes the coroutine stored under the data handle with pollResult, removing that entry from the
 * continuation map.
 */
package uniffi.engine_uniffi

import kotlin.coroutines.resume

internal object uniffiRustFutureContinuationCallbackImpl: UniffiRustFutureContinuationCallback {
                        override fun callback(`data`: Long, `pollResult`: Byte) {
                            uniffiContinuationHandleMap.remove(`data`).resume(pollResult)
                        }
                    }
