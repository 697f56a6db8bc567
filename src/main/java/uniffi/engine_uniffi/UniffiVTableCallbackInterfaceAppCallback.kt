/*
 * Describes the native function-pointer table for the AppCallback interface as a JNA structure, so
 * its four callback slots can be laid out in memory and passed across the foreign boundary;
 * uniffiSetValue fills one table from another.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

/**
 * JNA lays the fields out in exactly this order, so it must match the native struct.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onMessage", "onError")
internal open class UniffiVTableCallbackInterfaceAppCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onMessage: UniffiCallbackInterfaceAppCallbackMethod0? = null,
    @JvmField internal var onError: UniffiCallbackInterfaceAppCallbackMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onMessage: UniffiCallbackInterfaceAppCallbackMethod0? = null,
        onError: UniffiCallbackInterfaceAppCallbackMethod1? = null,
    ) : UniffiVTableCallbackInterfaceAppCallback(uniffiFree, uniffiClone, onMessage, onError), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceAppCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onMessage = other.onMessage
        onError = other.onError
    }

}
