package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method (onError)
internal fun interface UniffiCallbackInterfaceAppCallbackMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`data`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
