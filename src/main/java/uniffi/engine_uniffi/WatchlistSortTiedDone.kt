package uniffi.engine_uniffi

/**
 * Nothing to convert, since the Rust future returns no value here.
 */
internal object WatchlistSortTiedDone: (Unit) -> Unit {
    override fun invoke(returnValue: Unit) {
        // A void future has no result to convert
    }
}
