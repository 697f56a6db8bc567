/*
 * Declares the WsCallback function-pointer table as a JNA structure with five nullable callback
 * slots, plus a by-value form for passing it as a struct value and a helper that copies all slots
 * across.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

/**
 * Renaming or reordering any entry here changes the native layout JNA builds.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onPush", "onPushes", "onState")
internal open class UniffiVTableCallbackInterfaceWsCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onPush: UniffiCallbackInterfaceWsCallbackMethod0? = null,
    @JvmField internal var onPushes: UniffiCallbackInterfaceWsCallbackMethod1? = null,
    @JvmField internal var onState: UniffiCallbackInterfaceWsCallbackMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onPush: UniffiCallbackInterfaceWsCallbackMethod0? = null,
        onPushes: UniffiCallbackInterfaceWsCallbackMethod1? = null,
        onState: UniffiCallbackInterfaceWsCallbackMethod2? = null,
    ) : UniffiVTableCallbackInterfaceWsCallback(uniffiFree, uniffiClone, onPush, onPushes, onState), Structure.ByValue

    /**
     * Copies references, not the callbacks themselves, so both tables then point to the same
     * callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceWsCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onPush = other.onPush
        onPushes = other.onPushes
        onState = other.onState
    }

}
