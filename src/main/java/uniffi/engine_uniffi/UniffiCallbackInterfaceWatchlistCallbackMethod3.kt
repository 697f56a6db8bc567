package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Callback function to call a foreign language callback interface method
internal fun interface UniffiCallbackInterfaceWatchlistCallbackMethod3: com.sun.jna.Callback {
    /**
     * groupId is a raw 64-bit value passed directly, while the sort arguments arrive as serialized
     * buffers.
     */
    fun callback(`uniffiHandle`: Long,`groupId`: Long,`sortMode`: RustBuffer.ByValue,`sortGroups`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    );
}
