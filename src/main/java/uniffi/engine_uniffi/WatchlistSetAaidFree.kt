/*
 * Frees the native void future for this handle through UniffiLib.
 */
package uniffi.engine_uniffi

internal object WatchlistSetAaidFree: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.ffi_engine_uniffi_rust_future_free_void(handle)
    }
}
