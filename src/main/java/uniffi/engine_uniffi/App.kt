/*
 * Holds a handle to a Rust-side app object and forwards each method across the FFI. The public
 * constructor lowers an AppCallback, creates the Rust object, and registers a clean action for its
 * handle with UniffiLib.CLEANER. Every method runs inside callWithHandle. It raises a shared call
 * counter, passes a cloned handle to the FFI function, and then lowers the counter again. destroy
 * or close drops the counter's initial 1, and whichever decrement reaches zero, in destroy or at
 * the end of a call, triggers the cleanable that frees the Rust object.
 */
package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class App: Disposable, AutoCloseable, AppInterface
    {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this, so registering it does not keep the
        // App reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake object: uniffiCloneHandle throws on it and UniffiCleanAction
        // skips the free.
        this.handle = 0
        this.cleanable = null
    }

    // Lowers the callback, calls the Rust constructor, and hands the returned handle to the
    // UniffiWithHandle constructor.
    constructor(callback: AppCallback) :
        this(UniffiWithHandle, 
    
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_constructor_app_new(FfiConverterTypeAppCallback.lower(callback),status)
}

    )

    protected val handle: Long


    /** @suppress */
    @Suppress("UNUSED_VARIABLE", "DEPRECATION")
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference held until destroy, and each in-flight callWithHandle adds
    // one; zero means cleanup has been triggered, after which no call may start.
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * @suppress
     */
    @Suppress("UNCHECKED_CAST")
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {

        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // If another thread changes the counter between get and compareAndSet, the loop reads
            // it again, so a call never starts after the count has reached zero.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call works on a fresh clone from uniffiCloneHandle rather than on the stored
            // handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            val c = this.callCounter.decrementAndGet()
            // Example: the counter is 1, a call raises it to 2, and destroy runs meanwhile and
            // drops it to 1; this decrement then reaches 0, so the cleanup runs here instead of in
            // destroy.
            if (c == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Synchronized only around delegation; destroy's own compareAndSet on wasDestroyed already
    // makes repeat calls no-ops.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Only the first call lowers the counter; the Rust object is freed here only if no
    // callWithHandle is in progress at that moment.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
    
    // uuid is lowered with this package's FfiConverterString, but component is lowered with the
    // one from uniffi.engine.
    override fun `mount`(`uuid`: kotlin.String, `component`: kotlin.String)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_mount(it, FfiConverterString.lower(`uuid`), uniffi.engine.FfiConverterString.lower(`component`),status)
}
            }
            
                }
    
    override fun `mutate`(`mutation`: kotlin.String)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_mutate(it, uniffi.engine.FfiConverterString.lower(`mutation`),status)
}
            }
            
                }
    override fun `refresh`()
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_refresh(it, status)
}
            }
            
                }
    // props is lowered as a whole sequence through FfiConverterSequenceTypeJson before the Rust
    // remount call.
    override fun `remount`(`component`: kotlin.String, `props`: List<kotlin.String>)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_remount(it, FfiConverterString.lower(`component`), FfiConverterSequenceTypeJson.lower(`props`),status)
}
            }
            
                }
    // Passes the HttpClient to the Rust object, lowered through its FfiConverter.
    override fun `setHttp`(`http`: HttpClient)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_set_http(it, FfiConverterTypeHttpClient.lower(`http`),status)
}
            }
            
                }
    // Passes the binary WebSocket client to the Rust object, lowered through its FfiConverter.
    override fun `setWsBinary`(`binary`: WsBinaryClient)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_set_ws_binary(it, FfiConverterTypeWsBinaryClient.lower(`binary`),status)
}
            }
            
                }
    // Passes the text WebSocket client to the Rust object, lowered through its FfiConverter.
    override fun `setWsText`(`text`: WsTextClient)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_set_ws_text(it, FfiConverterTypeWsTextClient.lower(`text`),status)
}
            }
            
                }
    override fun `unmount`(`uuid`: kotlin.String)
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_unmount(it, FfiConverterString.lower(`uuid`),status)
}
            }
            
                }
    override fun `userLoggedIn`()
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_user_logged_in(it, status)
}
            }
            
                }
    override fun `userLoggedOut`()
            {
                this.callWithHandle {
                    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_app_user_logged_out(it, status)
}
            }
            
                }
    
    // Asks Rust for a clone of the stored handle. On a NoHandle object the handle is 0, so this
    // throws InternalException and any method call on a fake fails.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_clone_app(handle, status)
}
    }

    public companion object {
    
    }
    
    // Run through the cleanable, it frees the Rust object with the FFI free function.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_free_app(handle, status)
}
        }
    }
    
}
