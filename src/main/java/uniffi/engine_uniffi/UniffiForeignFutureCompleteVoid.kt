package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteVoid: com.sun.jna.Callback {
    /**
     * Only the call status inside result carries information, because there is no return value.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultVoid.UniffiByValue,
    ): Unit;
}
