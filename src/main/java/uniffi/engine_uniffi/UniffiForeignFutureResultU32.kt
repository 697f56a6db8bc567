/*
 * A JNA struct pairing a 32-bit Int returnValue with a call status, in the order FieldOrder gives.
 * UniffiByValue passes it by value instead of by reference, and uniffiSetValue overwrites both
 * fields from another instance.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField

// Result of a foreign future: return value plus call status
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU32(
    @JvmField var `returnValue`: Int = 0,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureResultU32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    class UniffiByValue(
        `returnValue`: Int = 0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU32(
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue
}
