package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteRustBuffer: com.sun.jna.Callback {
    /**
     * The buffer inside result is handed over to the receiver together with the status.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultRustBuffer.UniffiByValue,
    ): Unit;
}
