package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.engine.ApiError2

open class Order : Disposable, AutoCloseable, OrderInterface {
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() gives up. Rust memory is freed
     * only at 0: a call raises it to 2, destroy() drops it to 1, and the call's finally drops it
     * to 0 and frees.
     */
    private val callCounter = AtomicLong(1)

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    // Use to instantiate object with a handle
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Also frees the handle once this object becomes unreachable without destroy() being
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake object; uniffiCloneHandle() rejects it and the clean action
        // skips it.
        this.handle = 0
        this.cleanable = null
    }

    override fun destroy() {
        // Only the first destroy() or close() gives up the initial reference, so repeated calls
        // cannot push the counter below what running calls hold.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the object is destroyed and no call is running, so the handle may already
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past this would wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Passes a fresh clone of the handle instead of the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero comes only from the NoHandle constructor.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_engine_uniffi_fn_free_order(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_order(handle, status)
        }
    }

    

    
    /**
     * The Rust constructor runs before delegating, so if it fails nothing is registered with the
     * cleaner.
     */
    constructor(`aaid`: kotlin.String, `http`: HttpClient, `ws`: WsBinaryClient) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_constructor_order_new(FfiConverterString.lower(`aaid`), FfiConverterTypeHttpClient.lower(`http`), FfiConverterTypeWsBinaryClient.lower(`ws`),_status)
}
        )

    

    
    @Throws(ApiError2::class)
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun `replace`(`req`: kotlin.ByteArray) : kotlin.ByteArray {
        // callWithHandle holds the counter only while the future is created, not until it
        // completes.
        return uniffiRustCallAsync(
        // Call the (fallible) function before creating any half-baked object instances.
        callWithHandle {
            UniffiLib.uniffi_engine_uniffi_fn_method_order_replace(
                it, FfiConverterByteArray.lower(`req`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterByteArray.lift(it) },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    

    
    @Throws(ApiError2::class)
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun `submit`(`req`: kotlin.ByteArray) : kotlin.ByteArray {
        return uniffiRustCallAsync(
        // Call the (fallible) function before creating any half-baked object instances.
        callWithHandle {
            UniffiLib.uniffi_engine_uniffi_fn_method_order_submit(
                it, FfiConverterByteArray.lower(`req`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterByteArray.lift(it) },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    

    
    @Throws(ApiError2::class)
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun `withdraw`(`req`: kotlin.ByteArray) : kotlin.ByteArray {
        return uniffiRustCallAsync(
        // Call the (fallible) function before creating any half-baked object instances.
        callWithHandle {
            UniffiLib.uniffi_engine_uniffi_fn_method_order_withdraw(
                it, FfiConverterByteArray.lower(`req`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterByteArray.lift(it) },
        // Error FFI converter
        ApiExceptionExternalErrorHandler,
    )
    }
    

    

    

    

    

    companion object
}
