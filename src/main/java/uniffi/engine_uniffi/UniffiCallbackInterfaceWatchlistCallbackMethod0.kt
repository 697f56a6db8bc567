package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWatchlistCallbackMethod0: com.sun.jna.Callback {
    /**
     * The three buffers arrive in this fixed order, and swapping any two would pass mismatched
     * data without any error being raised.
     */
    fun callback(`uniffiHandle`: Long,`groups`: RustBuffer.ByValue,`stockInfo`: RustBuffer.ByValue,`ties`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
