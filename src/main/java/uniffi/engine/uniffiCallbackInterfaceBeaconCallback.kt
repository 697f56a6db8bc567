/*
 * Connects a native BeaconCallback to Kotlin objects through a vtable of three entry points. The
 * native side refers to each Kotlin object by a handle into
 * FfiConverterTypeBeaconCallback.handleMap. toMessage looks the object up, lifts the response,
 * calls it and lowers the returned string into the out buffer. uniffiFree and uniffiClone remove
 * or copy handles. register must run before native code can call any entry.
 */
package uniffi.engine

import uniffi.engine_uniffi.UniffiCallbackInterfaceClone
import uniffi.engine_uniffi.UniffiCallbackInterfaceFree

internal object uniffiCallbackInterfaceBeaconCallback {
    internal object toMessage : UniffiCallbackInterfaceBeaconCallbackMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `response`: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBeaconCallback.handleMap.get(uniffiHandle)
            // These are lambdas so the call and the write of its result both run inside
            // uniffiTraitInterfaceCall, which also gets the status to fill.
            val makeCall = { -> uniffiObj.`toMessage`(FfiConverterTypeApiResponse.lift(`response`)) }
            val writeReturn = { value: kotlin.String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
        
    }
    
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBeaconCallback.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBeaconCallback.handleMap.clone(handle)
        }
    }

    /**
     * This one vtable instance is what register hands to the native library.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBeaconCallback.UniffiByValue(
        uniffiFree,
        uniffiClone,
        toMessage,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_fn_init_callback_vtable_beaconcallback(vtable)
    }
}
