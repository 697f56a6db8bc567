/*
 * Models the Session callback table as a JNA structure holding free, clone, get, set and remove
 * function slots, with a by-value variant and a copy helper that replaces all five slots from
 * another table.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "set", "remove")
internal open class UniffiVTableCallbackInterfaceSession(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `get`: UniffiCallbackInterfaceSessionMethod0? = null,
    @JvmField internal var `set`: UniffiCallbackInterfaceSessionMethod1? = null,
    @JvmField internal var `remove`: UniffiCallbackInterfaceSessionMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        `get`: UniffiCallbackInterfaceSessionMethod0? = null,
        `set`: UniffiCallbackInterfaceSessionMethod1? = null,
        `remove`: UniffiCallbackInterfaceSessionMethod2? = null,
    ) : UniffiVTableCallbackInterfaceSession(uniffiFree, uniffiClone, `get`, `set`, `remove`), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSession) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        `get` = other.`get`
        `set` = other.`set`
        `remove` = other.`remove`
    }

}
