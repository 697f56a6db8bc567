/*
 * Completes the void future for the handle through UniffiLib, which writes the outcome into the
 * given status.
 */
package uniffi.engine_uniffi

internal object WatchlistSortStocksComplete: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(uniffiHandle: Long, uniffiOutStatus: UniffiRustCallStatus) {
        UniffiLib.ffi_engine_uniffi_rust_future_complete_void(uniffiHandle, uniffiOutStatus)
    }
}
