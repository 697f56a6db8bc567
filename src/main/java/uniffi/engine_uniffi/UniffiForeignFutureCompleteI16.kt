package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteI16: com.sun.jna.Callback {
    /**
     * callbackData must be passed back unchanged so that the native side can find the waiting
     * future.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultI16.UniffiByValue,
    ): Unit;
}
