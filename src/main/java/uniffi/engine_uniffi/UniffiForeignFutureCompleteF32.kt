package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteF32: com.sun.jna.Callback {
    /**
     * callbackData identifies the pending future, and the result struct carries both the float
     * value and the call status.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultF32.UniffiByValue,
    ): Unit;
}
