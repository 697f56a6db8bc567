package uniffi.engine_uniffi

// Used to complete a `ForeignFuture` from a foreign language implementation
internal fun interface UniffiForeignFutureCompleteU16: com.sun.jna.Callback {
    /**
     * JNA has no unsigned types, so the U16 result struct stores a signed field and the sign bit
     * must be reinterpreted.
     */
    fun callback(`callbackData`: Long,
        `result`: UniffiForeignFutureResultU16.UniffiByValue,
    ): Unit;
}
