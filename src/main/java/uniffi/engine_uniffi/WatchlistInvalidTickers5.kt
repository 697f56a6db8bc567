/*
 * Releases the RustBuffer-returning Rust future behind the handle once it is done.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistInvalidTickers5 : Function1<Long, Unit> {
    override fun invoke(`handle`: Long) = UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(`handle`)
}
