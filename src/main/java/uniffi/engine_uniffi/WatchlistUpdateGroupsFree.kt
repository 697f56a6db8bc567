/*
 * Frees a void rust future, given its handle, through UniffiLib's native free call.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistUpdateGroupsFree : Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.ffi_engine_uniffi_rust_future_free_void(future)
}
