package uniffi.engine_uniffi

// Callback that's called when a `ForeignFuture`'s Rust future is dropped
fun interface UniffiForeignFutureDroppedCallback: com.sun.jna.Callback {
    /**
     * handle identifies the foreign future whose native counterpart has been dropped.
     */
    fun callback(`handle`: Long,
    ): Unit;
}
