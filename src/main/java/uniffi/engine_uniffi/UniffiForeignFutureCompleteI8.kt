package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteI8: com.sun.jna.Callback {
    /**
     * The status in result tells the native side whether returnValue is meaningful.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultI8.UniffiByValue,
    ): Unit;
}
