/*
 * Adapts the native void future poll call to a Function3. It passes the future handle, the
 * continuation callback and the continuation value straight through.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function3

internal object WatchlistUntiePoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation)
}
