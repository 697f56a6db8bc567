package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWatchlistCallbackMethod2: com.sun.jna.Callback {
    /**
     * The signature must stay in step with the native vtable entry, because JNA checks nothing
     * beyond the argument count and types.
     */
    fun callback(`uniffiHandle`: Long,`notes`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
