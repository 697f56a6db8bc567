/*
 * Polls the value-less Rust future behind the handle, and the callback receives callbackData
 * whenever the future is ready for another poll.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function3

internal object WatchlistRemoveInvalidTickers3 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_poll_void(`handle`, `callback`, `callbackData`)
}
