/*
 * A native struct for JNA holding a 64-bit Long returnValue and a call status, laid out in the
 * sequence FieldOrder gives. The UniffiByValue subclass is the by-value form of the same layout,
 * and uniffiSetValue copies both fields from another instance.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField

// Result of a foreign future: return value plus call status
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU64(
    @JvmField var `returnValue`: Long = 0.toLong(),
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureResultU64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    class UniffiByValue(
        `returnValue`: Long = 0.toLong(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU64(
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue
}
