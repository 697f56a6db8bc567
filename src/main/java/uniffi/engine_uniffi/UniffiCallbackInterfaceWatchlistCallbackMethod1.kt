package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWatchlistCallbackMethod1: com.sun.jna.Callback {
    /**
     * Failures must be signalled through uniffiCallStatus, because an exception cannot cross the
     * native frame safely.
     */
    fun callback(`uniffiHandle`: Long,`funds`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
