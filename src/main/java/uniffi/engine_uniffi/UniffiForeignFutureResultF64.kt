/*
 * Holds a Double return value and a call status in a JNA structure laid out in FieldOrder; its
 * UniffiByValue form is what UniffiForeignFutureCompleteF64 receives as its result.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField

// Result of a foreign future: return value plus call status
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultF64(
    @JvmField var `returnValue`: Double = 0.0,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies the return value and call status from another result into this one.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    class UniffiByValue(
        `returnValue`: Double = 0.0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF64(
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue
}
