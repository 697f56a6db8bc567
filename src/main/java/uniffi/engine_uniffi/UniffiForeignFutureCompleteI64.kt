package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteI64: com.sun.jna.Callback {
    /**
     * callbackData ties this completion to one outstanding native future.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultI64.UniffiByValue,
    ): Unit;
}
