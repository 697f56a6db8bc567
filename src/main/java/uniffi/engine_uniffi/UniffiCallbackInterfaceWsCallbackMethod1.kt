package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWsCallbackMethod1: com.sun.jna.Callback {
    /**
     * This method shares Method0's signature, and its slot position alone decides which handler
     * the native side calls.
     */
    fun callback(`uniffiHandle`: Long,`evt`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
