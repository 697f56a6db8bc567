/*
 * Completes the value-less future, so the passed call status alone reports success or error.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function2

internal object WatchlistRemoveInvalidTickers4 : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        `handle`: Long,
        `status`: UniffiRustCallStatus,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_complete_void(`handle`, `status`)
}
