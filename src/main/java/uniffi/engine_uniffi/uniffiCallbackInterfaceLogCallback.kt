/*
 * Lets native Rust code call a Kotlin LogCallback. Each method entry takes a handle and serialized
 * arguments, finds the Kotlin object in FfiConverterTypeLogCallback.handleMap, lifts the buffers
 * into Kotlin values and calls the matching method. The free and clone entries keep the handle map
 * in step with the native side. register hands all entries to the library as one vtable, so native
 * code can reach them only after it has run.
 */
package uniffi.engine_uniffi

import uniffi.engine.FfiConverterMapStringString
import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

// Put the implementation in an object so we don't pollute the top-level namespace
internal object uniffiCallbackInterfaceLogCallback {

    object log : UniffiCallbackInterfaceLogCallbackMethod0 {
        override fun callback(
                uniffiHandle: Long,
                `level`: RustBuffer.ByValue,
                `target`: RustBuffer.ByValue,
                `attrs`: RustBuffer.ByValue,
                uniffiOutReturn: Pointer,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The buffers are lifted only inside makeCall, so argument conversion happens within
            // the helper's status handling rather than before it.
            val uniffiObj = FfiConverterTypeLogCallback.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.`log`(
                    FfiConverterTypeLevel.lift(`level`),
                    FfiConverterString.lift(`target`),
                    FfiConverterMapStringString.lift(`attrs`),
                )
            }
            // log returns Unit, so nothing is written to uniffiOutReturn and only the call status
            // carries the outcome.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    object err : UniffiCallbackInterfaceLogCallbackMethod1 {
        override fun callback(
                uniffiHandle: Long,
                `ty`: RustBuffer.ByValue,
                `message`: RustBuffer.ByValue,
                `attrs`: RustBuffer.ByValue,
                uniffiOutReturn: Pointer,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeLogCallback.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.`err`(
                    FfiConverterString.lift(`ty`),
                    FfiConverterString.lift(`message`),
                    FfiConverterMapStringString.lift(`attrs`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the map entry once the native side gives up this handle, so the map stops
            // holding the Kotlin object for it.
            FfiConverterTypeLogCallback.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a second handle to the same stored object for the native side's copy.
            return FfiConverterTypeLogCallback.handleMap.clone(handle)
        }
    }

    /**
     * The entries are positional: free, clone, then log (Method0) and err (Method1), in the order
     * the vtable structure's constructor takes them.
     */
    internal var vtable =
            UniffiVTableCallbackInterfaceLogCallback.UniffiByValue(
                    uniffiFree,
                    uniffiClone,
                    `log`,
                    `err`,
            )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_logcallback(vtable)
    }
}
