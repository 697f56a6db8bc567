/*
 * Holds the three-slot JNA function-pointer table for the Binding interface, with a by-value
 * subclass for passing it directly and a method that copies every slot from another table.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "timestamp")
internal open class UniffiVTableCallbackInterfaceBinding(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var timestamp: UniffiCallbackInterfaceBindingMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        timestamp: UniffiCallbackInterfaceBindingMethod0? = null,
    ) : UniffiVTableCallbackInterfaceBinding(uniffiFree, uniffiClone, timestamp), Structure.ByValue

    /**
     * Only the Java fields change here; JNA copies them to native memory on its next write of the
     * structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBinding) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        timestamp = other.timestamp
    }

}
