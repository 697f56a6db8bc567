/*
 * Polls the Rust future behind the handle whose result is a RustBuffer, and the callback receives
 * callbackData when polling should resume.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function3

internal object WatchlistInvalidTickers3 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(`handle`, `callback`, `callbackData`)
}
