package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWsCallbackMethod0: com.sun.jna.Callback {
    /**
     * This method has the same shape as Method1, but each is bound to its own vtable slot, so they
     * are not interchangeable.
     */
    fun callback(`uniffiHandle`: Long,`evt`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
