/*
 * Wraps a native watchlist object and forwards each method to a native function that takes the
 * object's handle, converting arguments and results with the FfiConverter types. Every method goes
 * through callWithHandle, which raises callCounter while the native call runs so that the handle
 * is not freed during it. destroy or close removes the creation count, and whichever decrement
 * reaches zero runs the registered cleaner, which calls the native free function. Suspending
 * methods pass the native future to uniffiRustCallAsync with its poll, complete and free
 * functions, a lift and an error handler; plain methods run synchronously through uniffiRustCall.
 */
package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeSortField
import uniffi.engine.SortField

/**
 * The object can be used until destroy or close; once the counter reaches zero, any further method
 * call throws IllegalStateException from callWithHandle and does not touch the freed handle.
 */
public open class Watchlist: Disposable, AutoCloseable, WatchlistInterface
{

    // Lowers all five arguments, including the HttpClient and the WatchlistCallback, and calls the
    // native constructor; the handle it returns goes to the internal UniffiWithHandle constructor,
    // which registers the cleaner.
    constructor(uuid: kotlin.String, accountChannel: kotlin.String, aaid: kotlin.String, http: HttpClient, callback: WatchlistCallback) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_constructor_watchlist_new(FfiConverterString.lower(uuid),FfiConverterString.lower(accountChannel),FfiConverterString.lower(aaid),FfiConverterTypeHttpClient.lower(http),FfiConverterTypeWatchlistCallback.lower(callback),status)
})

    // Wraps a handle returned from Rust.
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner means the native object is also freed if this wrapper
        // becomes unreachable without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }
    // Builds a placeholder with handle 0 and no cleaner; destroy then has nothing to clean, and
    // any method call fails in uniffiCloneHandle with InternalException.
    internal constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Raw native handle; 0 marks a NoHandle placeholder, and both the clean action and
    // uniffiCloneHandle check for it.
    protected val handle: Long
    // Null only for NoHandle objects, which is why every clean() call uses the safe-call operator.
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference the object owns itself, and each call in progress adds 1.
    // Example: with one call running the count is 2, destroy lowers it to 1, and that call's
    // finally block brings it to 0 and triggers the clean, so the free happens after the call and
    // not during it.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Nested class holding only the handle value, so it keeps no reference to the wrapper whose
    // native object it frees.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object through uniffiRustCall, which supplies the status argument
            // for the native free function.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_engine_uniffi_fn_free_watchlist(handle, status)
            }
        }
    }

    // compareAndSet turns any second destroy, including one reached through close, into a no-op,
    // so the creation count is subtracted only once.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching zero here means no call is running; if calls are still running, the
                // last one to finish performs the clean instead.
                cleanable?.clean()
            }
        }
    }

    // @Synchronized serialises close calls on this object, while destroy protects itself with
    // compareAndSet and can also be called directly.
    @Synchronized
    override fun close() {
        // Lets the object be used with use { } or try-with-resources and gives the same release as
        // destroy.
        this.destroy()
    }

    // Returns whatever the block returns and rethrows whatever it throws; the increment and the
    // matching decrement in finally enclose the whole block, including uniffiCloneHandle.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A zero count means the object has already been released. The check comes before the
            // increment, so a destroyed object is never brought back to a live count.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives the value from uniffiCloneHandle, not the stored handle field.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this decrement is the one that
                // reaches zero, and the native free happens here.
                cleanable?.clean()
            }
        }
    }

    companion object

    // Returns the Long produced by the native future. It uses the i64 poll, complete and free
    // functions and lifts the result with FfiConverterLong; native errors are converted by
    // ApiExceptionExternalErrorHandler.
    @Throws(ApiError2::class)
    override suspend fun `addGroup`(`groupName`: kotlin.String): kotlin.Long {
        // callWithHandle wraps only the call that creates the native future, so the counter is
        // raised while the future is created; uniffiRustCallAsync then drives the future with the
        // functions passed after it.
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_add_group(
        it,
        FfiConverterString.lower(`groupName`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_i64(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_i64(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_i64(future) },
        // lift function
        { FfiConverterLong.lift(it) },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowers the counters and both group-id lists as sequences and the sub flag as a Boolean; the
    // void future functions are used and the lift yields Unit, so only failures carry information
    // back.
    @Throws(ApiError2::class)
    override suspend fun `addStocks`(`counters`: List<Counter>, `groups`: List<kotlin.Long>, `removeGroups`: List<kotlin.Long>, `sub`: kotlin.Boolean) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_add_stocks(
        it,
        FfiConverterSequenceTypeCounter.lower(`counters`),
        FfiConverterSequenceLong.lower(`groups`),
        FfiConverterSequenceLong.lower(`removeGroups`),
        FfiConverterBoolean.lower(`sub`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // The result comes back as a Rust buffer, so the rust_buffer poll, complete and free functions
    // are paired with FfiConverterSequenceString to lift the list of strings.
    @Throws(ApiError2::class)
    override suspend fun `invalidTickers`(): List<kotlin.String> {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_invalid_tickers(
        it,
        
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceString.lift(it) },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Synchronous: the native call runs on the caller's thread inside uniffiRustCall, and the
    // expression returns that call's value with no lift applied.
    override fun `resort`()  =
        
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_resort(
        it,  _status)
}
}
    
    // Same void-future pattern as addStocks, passing only the sub flag.
    @Throws(ApiError2::class)
    override suspend fun `refresh`(`sub`: kotlin.Boolean) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_refresh(
        it,
        FfiConverterBoolean.lower(`sub`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowering is positional, so the group id must come before deleteStocks to line up with the
    // native function's parameters; the call completes with Unit.
    @Throws(ApiError2::class)
    override suspend fun `removeGroup`(`groupId`: kotlin.Long, `deleteStocks`: kotlin.Boolean) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_remove_group(
        it,
        FfiConverterLong.lower(`groupId`),FfiConverterBoolean.lower(`deleteStocks`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Passes nothing but the handle and completes with Unit; the failure cases arrive through the
    // error handler.
    @Throws(ApiError2::class)
    override suspend fun `removeInvalidTickers`() {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_remove_invalid_tickers(
        it,
        
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowers the counters, the group ids and the removeAll flag, then waits on a void future.
    @Throws(ApiError2::class)
    override suspend fun `removeStocks`(`counters`: List<Counter>, `groups`: List<kotlin.Long>, `removeAll`: kotlin.Boolean) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_remove_stocks(
        it,
        FfiConverterSequenceTypeCounter.lower(`counters`),FfiConverterSequenceLong.lower(`groups`),FfiConverterBoolean.lower(`removeAll`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Sends the group id and the new name; the void future gives no result back beyond success or
    // an error.
    @Throws(ApiError2::class)
    override suspend fun `renameGroup`(`groupId`: kotlin.Long, `name`: kotlin.String) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_rename_group(
        it,
        FfiConverterLong.lower(`groupId`),FfiConverterString.lower(`name`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Takes no arguments besides the handle and follows the same void-future pattern.
    @Throws(ApiError2::class)
    override suspend fun `resubscribe`() {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_resubscribe(
        it,
        
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Unlike the group operations above, this call is synchronous and returns a value: the native
    // result is lifted by FfiConverterSequenceTypeSortGroup into a List<SortGroup>, and SortField
    // is lowered with the converter from the uniffi.engine package.
    override fun `setGroup`(`groupId`: kotlin.Long, `sortMode`: kotlin.String, `sortField`: SortField, `asc`: kotlin.Boolean): List<SortGroup> {
            // The lift runs on the returned value after callWithHandle has finished and the
            // counter has been decremented.
            return FfiConverterSequenceTypeSortGroup.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_set_group(
        it,
        FfiConverterLong.lower(`groupId`),FfiConverterString.lower(`sortMode`),FfiConverterTypeSortField.lower(`sortField`),FfiConverterBoolean.lower(`asc`),
        _status)
}
})
    }
    
    // Synchronous like resort; the Boolean is lowered, and the native result is returned without
    // any lift.
    override fun `setIndustry`(`industry`: kotlin.Boolean) =
        
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_set_industry(
        it,
        FfiConverterBoolean.lower(`industry`),
        _status)
}
}
    
    // Takes the same accountChannel and aaid pair that the constructor accepts and sends it to the
    // native object through a void future.
    @Throws(ApiError2::class)
    override suspend fun `setAaid`(`accountChannel`: kotlin.String, `aaid`: kotlin.String) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_set_aaid(
        it,
        FfiConverterString.lower(`accountChannel`),FfiConverterString.lower(`aaid`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowers the group-id list as a sequence of Long and completes with Unit.
    @Throws(ApiError2::class)
    override suspend fun `sortGroups`(`groupIds`: List<kotlin.Long>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_sort_groups(
        it,
        FfiConverterSequenceLong.lower(`groupIds`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Although the parameter is named counterIds, the list holds Counter values and is lowered
    // with the Counter sequence converter after the group id.
    @Throws(ApiError2::class)
    override suspend fun `sortStocks`(`groupId`: kotlin.Long, `counterIds`: List<Counter>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_sort_stocks(
        it,
        FfiConverterLong.lower(`groupId`),FfiConverterSequenceTypeCounter.lower(`counterIds`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowers the counters as a sequence and waits on a void future.
    @Throws(ApiError2::class)
    override suspend fun `sortTied`(`counters`: List<Counter>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_sort_tied(
        it,
        FfiConverterSequenceTypeCounter.lower(`counters`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Synchronous like resort, with no arguments besides the handle and no lift on the result.
    override fun `unsubscribe`() =
        
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_unsubscribe(
        it,  _status)
}
}
    
    // Same shape as sortTied: one Counter list lowered, void future, Unit result.
    @Throws(ApiError2::class)
    override suspend fun `tie`(`counters`: List<Counter>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_tie(
        it,
        FfiConverterSequenceTypeCounter.lower(`counters`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Mirrors tie with the untie native function and the same argument conversion.
    @Throws(ApiError2::class)
    override suspend fun `untie`(`counters`: List<Counter>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_untie(
        it,
        FfiConverterSequenceTypeCounter.lower(`counters`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Lowers the group ids and the isHidden flag, then waits on a void future.
    @Throws(ApiError2::class)
    override suspend fun `updateGroups`(`groupIds`: List<kotlin.Long>, `isHidden`: kotlin.Boolean) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_update_groups(
        it,
        FfiConverterSequenceLong.lower(`groupIds`),FfiConverterBoolean.lower(`isHidden`),
    )
},
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    
    // Synchronous; the native result is lifted with FfiConverterString outside callWithHandle.
    override fun `uuid`(): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_watchlist_uuid(
        it,  _status)
}
})
    
    

    
    // Returns the value of the native clone function for this object's handle. callWithHandle
    // passes that value, not handle itself, to each native method, so this runs once per method
    // call.
    fun uniffiCloneHandle(): Long {
        // NoHandle placeholders have no native object, so the call fails with InternalException;
        // inside callWithHandle, the finally block still restores the counter.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_clone_watchlist(handle, status)
}
    }

    
}
