package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method (log)
internal fun interface UniffiCallbackInterfaceLogCallbackMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`level`: RustBuffer.ByValue,`target`: RustBuffer.ByValue,`attrs`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
