package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteI32: com.sun.jna.Callback {
    /**
     * The status inside result determines whether returnValue is meaningful.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultI32.UniffiByValue,
    ): Unit;
}
