/*
 * Completes the future and returns its RustBuffer by value, recording any failure in the passed
 * call status.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function2
import uniffi.engine.RustBuffer

internal object WatchlistInvalidTickers4 : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(
        `handle`: Long,
        `status`: UniffiRustCallStatus,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(`handle`, `status`)
}
