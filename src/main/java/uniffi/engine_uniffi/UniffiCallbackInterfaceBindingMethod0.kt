package uniffi.engine_uniffi

import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method (timestamp)
internal fun interface UniffiCallbackInterfaceBindingMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`path`: RustBuffer.ByValue,`timestamp`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
