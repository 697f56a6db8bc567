/*
 * Polls the void future through UniffiLib, passing on the continuation callback and the handle it
 * is called back with.
 */
package uniffi.engine_uniffi

internal object WatchlistSortStocksPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(uniffiHandle: Long, continuation: UniffiRustFutureContinuationCallback, continuationHandle: Long) {
        UniffiLib.ffi_engine_uniffi_rust_future_poll_void(uniffiHandle, continuation, continuationHandle)
    }
}
