/*
 * Adapts the native void future-completion call to a Function2. The argument named continuation
 * receives the call status.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function2

internal object WatchlistUntieComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        f: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_engine_uniffi_rust_future_complete_void(f, continuation)
}
