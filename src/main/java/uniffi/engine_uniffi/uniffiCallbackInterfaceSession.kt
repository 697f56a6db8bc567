/*
 * Lets native Rust code call get, set and remove on a Kotlin Session. Each entry resolves a handle
 * through FfiConverterTypeSession.getHandleMap(), lifts the String arguments and calls the object.
 * Unlike the log callbacks, every method here goes through the error-aware helper. Its last
 * argument lowers an ApiError2 thrown by the Kotlin code into a buffer, so the native side
 * receives a typed error. Free and clone keep the handle map in step with the native side.
 * register passes the assembled vtable to the library, and the entries are reachable only after
 * that.
 */
package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeApiError2
import uniffi.engine.RustBuffer

// Put the implementation in an object so we don't pollute the top-level namespace
internal object uniffiCallbackInterfaceSession {

    object get : UniffiCallbackInterfaceSessionMethod0 {
        override fun callback(
                uniffiHandle: Long,
                `key`: RustBuffer.ByValue,
                uniffiOutReturn: RustBuffer,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSession.getHandleMap().get(uniffiHandle)
            // Lifting the key inside the lambda keeps conversion under the helper's error handling
            // instead of failing before it runs.
            val makeCall = { uniffiObj.`get`(FfiConverterString.lift(`key`)) }
            // get may return null, so the result is lowered through FfiConverterOptionalString,
            // which encodes both a missing value and a present String into the buffer written back
            // through uniffiOutReturn.
            val writeReturn = { value: kotlin.String? -> uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value)) }
            // The final lambda converts a caught ApiError2 into a RustBuffer with
            // FfiConverterTypeApiError2, and the helper reports it through uniffiCallStatus.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ApiError2 -> FfiConverterTypeApiError2.lower(e) },
            )
        }
    }

    object set : UniffiCallbackInterfaceSessionMethod1 {
        override fun callback(
                uniffiHandle: Long,
                `key`: RustBuffer.ByValue,
                `value`: RustBuffer.ByValue,
                uniffiOutReturn: Pointer,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSession.getHandleMap().get(uniffiHandle)
            val makeCall = {
                uniffiObj.`set`(
                    FfiConverterString.lift(`key`),
                    FfiConverterString.lift(`value`),
                )
            }
            // set returns Unit, so nothing is written to the out pointer and only errors reach the
            // native side.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ApiError2 -> FfiConverterTypeApiError2.lower(e) },
            )
        }
    }

    object remove : UniffiCallbackInterfaceSessionMethod2 {
        override fun callback(
                uniffiHandle: Long,
                `key`: RustBuffer.ByValue,
                uniffiOutReturn: Pointer,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSession.getHandleMap().get(uniffiHandle)
            val makeCall = { uniffiObj.`remove`(FfiConverterString.lift(`key`)) }
            // remove behaves like set: no return value, and only an ApiError2 is lowered back.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ApiError2 -> FfiConverterTypeApiError2.lower(e) },
            )
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes the handle's entry when the native side releases it, so the map stops
            // holding that Session for the handle.
            FfiConverterTypeSession.getHandleMap().remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a new handle to the same stored Session for the native side's copy.
            return FfiConverterTypeSession.getHandleMap().clone(handle)
        }
    }

    /**
     * The entries are positional: free, clone, then get, set and remove as Method0 through
     * Method2, matching the order the vtable structure's constructor takes them.
     */
    internal var vtable =
            UniffiVTableCallbackInterfaceSession.UniffiByValue(
                    uniffiFree,
                    uniffiClone,
                    `get`,
                    `set`,
                    `remove`,
            )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_session(vtable)
    }
}
