package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteU64: com.sun.jna.Callback {
    /**
     * This callback completes the pending future identified by callbackData with the U64 result
     * and its status.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultU64.UniffiByValue,
    ): Unit;
}
