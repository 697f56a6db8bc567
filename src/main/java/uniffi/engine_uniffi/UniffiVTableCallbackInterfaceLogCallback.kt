/*
 * Maps the LogCallback function-pointer table onto a JNA structure with four slots, each null
 * until assigned; uniffiSetValue copies the slots of another instance into this one.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "log", "err")
internal open class UniffiVTableCallbackInterfaceLogCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var log: UniffiCallbackInterfaceLogCallbackMethod0? = null,
    @JvmField internal var err: UniffiCallbackInterfaceLogCallbackMethod1? = null,
) : Structure() {
    /**
     * Implementing Structure.ByValue makes JNA pass this table inline as a struct value instead of
     * as a pointer to it.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        log: UniffiCallbackInterfaceLogCallbackMethod0? = null,
        err: UniffiCallbackInterfaceLogCallbackMethod1? = null,
    ) : UniffiVTableCallbackInterfaceLogCallback(uniffiFree, uniffiClone, log, err), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLogCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        log = other.log
        err = other.err
    }

}
