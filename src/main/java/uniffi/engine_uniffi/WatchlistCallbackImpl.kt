/*
 * Implements WatchlistCallback by sending each call to a native object held by a handle. Before
 * each call, the arguments are lowered to FFI form. Every method runs inside callWithHandle, which
 * raises callCounter while the call is in flight. callCounter starts at 1 for the object's own
 * reference, and destroy or close removes that reference. Whichever decrement brings the count to
 * zero triggers the registered cleaner, which frees the native handle.
 */
package uniffi.engine_uniffi

import uniffi.engine.FfiConverterMapStringString
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.engine.FundInfo
import uniffi.engine.StockInfo
import uniffi.engine.WatchlistGroup

/**
 * Forwards watchlist callback calls to the native object behind a handle.
 */
open class WatchlistCallbackImpl: Disposable, AutoCloseable, WatchlistCallback
 {

    // The withHandle argument only selects this overload. The clean action holds only the handle
    // value and not this object.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a native handle. Any attempt to call a method on it
     * fails, as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of zero marks the no-handle state. uniffiCloneHandle rejects it, and
        // UniffiCleanAction skips it.
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?
    
    private val wasDestroyed = AtomicBoolean(false)
    // The count is 1 for the object's own reference plus one for each call in flight. Zero means
    // the handle is being or has been released.
    private val callCounter = AtomicLong(1L)

    // Example: a fresh object goes from 1 to 2 during a call. If destroy runs during that call,
    // the count drops to 1, and this call's finally then reaches 0 and runs the cleanup.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // The method throws instead of letting the counter wrap around to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently
        try {
            // The block gets a fresh clone of the handle. If cloning throws, the finally still
            // undoes the increment.
            return block(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the native handle when the object is cleaned.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_engine_uniffi_fn_free_watchlistcallback(handle, status)
            val value = Unit
            uniffiCheckCallStatus(handler, status)
            value
        }
    }

    override fun destroy() {
        // The compare-and-set lets only the first destroy or close release the initial count.
        // Later calls cannot pull the count below what in-flight calls hold.
        if (wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close makes the object usable with Kotlin's use and with try-with-resources, and it does the
    // same thing as destroy.
    @Synchronized
    override fun close() {
        destroy()
    }


    // Each argument is lowered, the native function is called with the cloned handle, and
    // uniffiCheckCallStatus inspects the status before Unit is returned.
    override fun `counterIds`(`groupId`: kotlin.Long, `sortMode`: kotlin.String, `sortGroups`: List<SortGroup>) =
        
    callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlistcallback_counter_ids(
        it, 
        FfiConverterLong.lower(`groupId`),FfiConverterString.lower(`sortMode`),FfiConverterSequenceTypeSortGroup.lower(`sortGroups`),_status)
    val value = Unit
    uniffiCheckCallStatus(handler, _status)
    value
    }
    

    override fun `funds`(`funds`: List<FundInfo>) =
        
    callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlistcallback_funds(
        it, 
        FfiConverterSequenceTypeFundInfo.lower(`funds`),_status)
    val value = Unit
    uniffiCheckCallStatus(handler, _status)
    value
    }
    

    // ties is declared as a list of strings but is lowered with the Counter sequence converter.
    override fun `groups`(`groups`: List<WatchlistGroup>, `stockInfo`: List<StockInfo>, `ties`: List<kotlin.String>) =
        
    callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlistcallback_groups(
        it, 
        FfiConverterSequenceTypeWatchlistGroup.lower(`groups`),FfiConverterSequenceTypeStockInfo.lower(`stockInfo`),FfiConverterSequenceTypeCounter.lower(`ties`),_status)
    val value = Unit
    uniffiCheckCallStatus(handler, _status)
    value
    }
    

    override fun `stocks`(`notes`: Map<kotlin.String, kotlin.String>) =
        
    callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlistcallback_stocks(
        it, 
        FfiConverterMapStringString.lower(`notes`),_status)
    val value = Unit
    uniffiCheckCallStatus(handler, _status)
    value
    }
    

    // Each forwarded call gets its own cloned handle, while the stored handle stays owned by this
    // object and its cleaner.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_engine_uniffi_fn_clone_watchlistcallback(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    companion object
}
