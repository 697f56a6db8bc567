/*
 * Lets the native engine call back into a Kotlin WatchlistCallback object through a table of
 * function slots. Native code passes a handle; each method slot looks up the Kotlin object for
 * that handle in FfiConverterTypeWatchlistCallback's handle map, lifts the RustBuffer arguments
 * into Kotlin values and calls the matching method. Exceptions from the call are reported back
 * through uniffiCallStatus. The free and clone slots add and remove handle-map entries, and
 * register passes the whole table to the native library.
 */
package uniffi.engine_uniffi

import uniffi.engine.FfiConverterMapStringString
import com.sun.jna.Pointer
import uniffi.engine.RustBuffer

internal object uniffiCallbackInterfaceWatchlistCallback {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removing the entry releases the map's hold on the Kotlin object for this handle.
            FfiConverterTypeWatchlistCallback.getHandleMap().remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a second handle for the same object, so each copy can later be freed on its
            // own through uniffiFree.
            return FfiConverterTypeWatchlistCallback.getHandleMap().clone(handle)
        }
    }

    internal object groups : UniffiCallbackInterfaceWatchlistCallbackMethod0 {
        override fun callback(uniffiHandle: Long,groups: RustBuffer.ByValue,stockInfo: RustBuffer.ByValue,ties: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            // The lookup sits outside the try block, so only failures from lifting or from the
            // callback itself are reported through uniffiCallStatus.
            val uniffiObj = FfiConverterTypeWatchlistCallback.getHandleMap().get(uniffiHandle)
            // Lifting happens inside the lambda, so a buffer that fails to decode is caught below
            // just like an exception thrown by groups.
            val makeCall = {
                uniffiObj.groups(
                    FfiConverterSequenceTypeWatchlistGroup.lift(groups),
                    FfiConverterSequenceTypeStockInfo.lift(stockInfo),
                    FfiConverterSequenceTypeCounter.lift(ties),
                )
            }
            // The callback returns Unit, so nothing is written to uniffiOutReturn and this lambda
            // only discards the result.
            val writeReturn = { _: Unit -> Unit }
            // Only Exception subclasses are caught; an Error thrown by the callback is not turned
            // into status code 2.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // If even rendering the stack trace throws, an empty message is sent instead of
                // letting that second exception escape.
                val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                // 2 = unexpected error
                uniffiCallStatus.code = 2
                // The trace text is lowered into a RustBuffer and passed back as the error message
                // for code 2.
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object funds : UniffiCallbackInterfaceWatchlistCallbackMethod1 {
        override fun callback(uniffiHandle: Long,funds: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeWatchlistCallback.getHandleMap().get(uniffiHandle)
            val makeCall = {
                uniffiObj.funds(
                    FfiConverterSequenceTypeFundInfo.lift(funds),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                // 2 = unexpected error
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object stocks : UniffiCallbackInterfaceWatchlistCallbackMethod2 {
        override fun callback(uniffiHandle: Long,notes: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeWatchlistCallback.getHandleMap().get(uniffiHandle)
            // The notes buffer is lifted as a map of strings to strings before stocks is called.
            val makeCall = {
                uniffiObj.stocks(
                    FfiConverterMapStringString.lift(notes),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                // 2 = unexpected error
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object counterIds : UniffiCallbackInterfaceWatchlistCallbackMethod3 {
        override fun callback(uniffiHandle: Long,groupId: Long,sortMode: RustBuffer.ByValue,sortGroups: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeWatchlistCallback.getHandleMap().get(uniffiHandle)
            // groupId arrives as a plain long, while sortMode and sortGroups are decoded from
            // buffers.
            val makeCall = {
                uniffiObj.counterIds(
                    FfiConverterLong.lift(groupId),
                    FfiConverterString.lift(sortMode),
                    FfiConverterSequenceTypeSortGroup.lift(sortGroups),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                // 2 = unexpected error
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    /**
     * The arguments are positional, so their order must match the fields of
     * UniffiVTableCallbackInterfaceWatchlistCallback.UniffiByValue.
     */
    internal var vtable = UniffiVTableCallbackInterfaceWatchlistCallback.UniffiByValue(
        uniffiFree,
        uniffiClone,
        groups,
        funds,
        stocks,
        counterIds,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the vtable by value to the native init function for this callback interface.
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_watchlistcallback(vtable)
    }
}
