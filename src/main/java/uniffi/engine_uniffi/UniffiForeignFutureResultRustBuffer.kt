/*
 * Native layout for JNA with a RustBuffer in place of a scalar result, its fields ordered as
 * FieldOrder lists them. The UniffiByValue subclass carries the same layout by value, and
 * uniffiSetValue takes over the buffer and status of another instance.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField
import uniffi.engine.RustBuffer

// Result of a foreign future: return value plus call status
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultRustBuffer(
    @JvmField var `returnValue`: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureResultRustBuffer) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    class UniffiByValue(
        `returnValue`: RustBuffer.ByValue = RustBuffer.ByValue(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultRustBuffer(
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue
}
