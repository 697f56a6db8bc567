/*
 * Takes the finished future's i64 result, with any error recorded in the passed call status.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function2

internal object WatchlistAddGroup4 : Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(
        `handle`: Long,
        `status`: UniffiRustCallStatus,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_complete_i64(`handle`, `status`)
}
