package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteU32: com.sun.jna.Callback {
    /**
     * callbackData must be passed back unchanged so the matching future is completed.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultU32.UniffiByValue,
    ): Unit;
}
