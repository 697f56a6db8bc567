package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceLogCallbackMethod1: com.sun.jna.Callback {
    /**
     * The parameter order and types must match the native function pointer exactly, because JNA
     * maps arguments by position and a mismatch corrupts the call.
     */
    fun callback(`uniffiHandle`: Long,`ty`: RustBuffer.ByValue,`message`: RustBuffer.ByValue,`attrs`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
