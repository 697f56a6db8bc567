package uniffi.engine_uniffi

import uniffi.engine.FfiConverterMapStringString
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Forwards err and log to a native object through a handle. The handle is freed once destroy has
 * run and no call is still in progress.
 */
open class LogCallbackImpl: Disposable, AutoCloseable, LogCallback
{

    // Takes ownership of the handle; the cleanable registered here is what frees it.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * This constructor is used internally to wrap an existing Rust handle.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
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
        // Zero marks an object with no native side. The clean action skips it, and any method call
        // throws InternalException.
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, which destroy releases. Each running call adds 1 (1
    // -> 2 -> 1), and reaching 0 frees the handle.
    private val callCounter: AtomicLong = AtomicLong(1L)

    
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.java.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.java.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a cloned handle, not this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    override fun destroy() {
        // The flag ensures repeated destroy or close calls release the owner's reference only
        // once.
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

    // A nested, not inner, class, so it holds only the handle. Capturing this object would keep it
    // reachable from the cleaner.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }

            uniffiRustCall { status ->
                UniffiLib.uniffi_engine_uniffi_fn_free_logcallback(handle, status)
            }
        }
    }

    
    override fun `err`(`ty`: kotlin.String, `message`: kotlin.String, `attrs`: Map<kotlin.String, kotlin.String>) =
        
    callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_logcallback_err(
        it,
        FfiConverterString.lower(`ty`),
        FfiConverterString.lower(`message`),FfiConverterMapStringString.lower(`attrs`),_status)
}
    }
    
    

    
    override fun `log`(`level`: Level, `target`: kotlin.String, `attrs`: Map<kotlin.String, kotlin.String>) =
        
    callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_logcallback_log(
        it,
        FfiConverterTypeLevel.lower(`level`),
        FfiConverterString.lower(`target`),
        FfiConverterMapStringString.lower(`attrs`),_status)
}
    }
    
    
    

    
    companion object

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_logcallback(handle, status)
        }
    }

    
}
