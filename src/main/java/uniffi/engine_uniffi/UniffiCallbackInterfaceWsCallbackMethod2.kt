package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWsCallbackMethod2: com.sun.jna.Callback {
    /**
     * The state arrives as a serialized buffer, and errors must be written to uniffiCallStatus
     * instead of being thrown.
     */
    fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
