package uniffi.engine_uniffi

import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceSessionMethod0: com.sun.jna.Callback {
    /**
     * Unlike its siblings, the out return here is a RustBuffer by reference, so the result buffer
     * is written back through it rather than through a raw Pointer.
     */
    fun callback(`uniffiHandle`: Long,`key`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
