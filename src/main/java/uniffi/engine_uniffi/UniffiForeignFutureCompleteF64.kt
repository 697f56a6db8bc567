package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteF64: com.sun.jna.Callback {
    /**
     * The result is passed by value, so the callee receives a copy of the returnValue and
     * callStatus pair.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultF64.UniffiByValue,
    ): Unit;
}
