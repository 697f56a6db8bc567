/*
 * Describes the function table through which Rust calls into a Kotlin BeaconCallback: one JNA
 * callback type for toMessage, and a JNA structure holding the free, clone and toMessage slots,
 * which UniffiLib hands to the engine library when it registers the callback interface.
 */
package uniffi.engine

import com.sun.jna.Structure
import uniffi.engine_uniffi.UniffiCallbackInterfaceClone
import uniffi.engine_uniffi.UniffiCallbackInterfaceFree

// Calls Rust makes into a Kotlin BeaconCallback: toMessage(response) returns a String
internal fun interface UniffiCallbackInterfaceBeaconCallbackMethod0: com.sun.jna.Callback {
    /**
     * The String result leaves through uniffiOutReturn, not a return value, and a failure is
     * reported by setting uniffiCallStatus.
     */
    fun callback(`uniffiHandle`: Long,`response`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}

// Slot order matches the Rust vtable struct: free, clone, then the methods
@Structure.FieldOrder("uniffiFree", "uniffiClone", "toMessage")
internal open class UniffiVTableCallbackInterfaceBeaconCallback(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `toMessage`: UniffiCallbackInterfaceBeaconCallbackMethod0? = null,
) : Structure() {
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `toMessage`: UniffiCallbackInterfaceBeaconCallbackMethod0? = null,
    ): UniffiVTableCallbackInterfaceBeaconCallback(`uniffiFree`,`uniffiClone`,`toMessage`,), Structure.ByValue

   /**
    * Copies every slot, so a new method slot must also be added here, to FieldOrder and to both
    * constructors.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBeaconCallback) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `toMessage` = other.`toMessage`
    }
}
