/*
 * Lets native code call a Kotlin WsCallback object through a table of callback objects. Each
 * method entry first looks up the Kotlin object by the handle it receives. It then decodes its
 * RustBuffer argument with a converter and calls the matching Kotlin method. Failures are not
 * thrown back across the boundary; they are recorded in the call status as a code plus an error
 * buffer. The free and clone entries remove or clone entries in the same handle map. register
 * hands the assembled vtable to the native library's init function.
 */
package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeApiError2
import uniffi.engine.FfiConverterTypeReadyState
import uniffi.engine.RustBuffer

internal object uniffiCallbackInterfaceWsCallback {
    internal object onPush: UniffiCallbackInterfaceWsCallbackMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `evt`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is the key that uniffiFree and uniffiClone also use, so every entry
            // resolves the same shared map.
            val uniffiObj = FfiConverterTypeWsCallback.getHandleMap().get(uniffiHandle)
            // Lifting evt happens inside this lambda, which runs inside the try below, so a
            // failure while decoding the event is reported through the call status too.
            val makeCall = { ->
                uniffiObj.`onPush`(
                    FfiConverterTypePushEvent.lift(`evt`),
                )
            }
            // The Kotlin method returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            // Status code 1 carries a lowered ApiError2, code 2 an unexpected error's stack trace
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Only an ApiError2 is lowered as a typed error; any other Exception is reduced to
                // its stack-trace text.
                if (e is ApiError2) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeApiError2.lower(e)
                } else {
                    // If rendering the trace itself throws, an empty string is sent, so code 2 is
                    // still set.
                    val stackTrace = try { e.stackTraceToString() } catch (_: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                }
            }
        }
    }
    internal object onPushes: UniffiCallbackInterfaceWsCallbackMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `evt`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeWsCallback.getHandleMap().get(uniffiHandle)
            // The whole buffer is lifted as a sequence of PushEvent, so a batch reaches the Kotlin
            // object in one onPushes call.
            val makeCall = { ->
                uniffiObj.`onPushes`(
                    FfiConverterSequenceTypePushEvent.lift(`evt`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                if (e is ApiError2) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeApiError2.lower(e)
                } else {
                    val stackTrace = try { e.stackTraceToString() } catch (_: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                }
            }
        }
    }
    internal object onState: UniffiCallbackInterfaceWsCallbackMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeWsCallback.getHandleMap().get(uniffiHandle)
            // The state buffer is decoded as a ReadyState before the Kotlin method sees it.
            val makeCall = { ->
                uniffiObj.`onState`(
                    FfiConverterTypeReadyState.lift(`state`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                if (e is ApiError2) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeApiError2.lower(e)
                } else {
                    val stackTrace = try { e.stackTraceToString() } catch (_: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                }
            }
        }
    }
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removing the entry means the map no longer holds this object under that handle.
            FfiConverterTypeWsCallback.getHandleMap().remove(handle)
        }
    }
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeWsCallback.getHandleMap().clone(handle)
        }
    }

    /**
     * The constructor arguments are positional, so they must stay in its parameter order: free,
     * clone, then the Method0, Method1 and Method2 entries.
     */
    internal var vtable = UniffiVTableCallbackInterfaceWsCallback.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onPush,
        onPushes,
        onState,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_wscallback(vtable)
    }
}
