/*
 * Pairs a Long handle with a nullable callback in a JNA structure laid out in FieldOrder;
 * UniffiByValue is the variant passed by value to native code.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure
import kotlin.jvm.JvmField

// Handle of a foreign future together with the callback that releases it
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct (
    @JvmField var `handle`: Long = 0.toLong(),
    @JvmField var `free`: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    /**
     * Overwrites both fields with those of another instance.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        `handle` = other.`handle`
        `free` = other.`free`
    }

    class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(
        `handle`,
        `free`,
    ), Structure.ByValue
}
