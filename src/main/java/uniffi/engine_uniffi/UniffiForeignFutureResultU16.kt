/*
 * A JNA struct whose returnValue is a 16-bit Short followed by a call status, in the sequence
 * FieldOrder gives. UniffiByValue is the by-value form of it, and uniffiSetValue replaces both
 * fields with those of another instance.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField

// Result of a foreign future: return value plus call status
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU16(
    @JvmField var `returnValue`: Short = 0.toShort(),
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureResultU16) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    class UniffiByValue(
        `returnValue`: Short = 0.toShort(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU16(
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue
}
