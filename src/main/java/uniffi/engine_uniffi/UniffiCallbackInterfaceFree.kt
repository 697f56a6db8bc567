package uniffi.engine_uniffi

// Rust calls this when it drops its last reference to a Kotlin callback object
internal fun interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    fun callback(`handle`: Long,)
}

// Rust calls this to get a second handle for the same Kotlin callback object
internal fun interface UniffiCallbackInterfaceClone : com.sun.jna.Callback {
    fun callback(`handle`: Long,): Long
}
