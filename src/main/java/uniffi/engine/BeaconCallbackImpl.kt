package uniffi.engine

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.engine_uniffi.Disposable
import uniffi.engine_uniffi.UniffiCleaner
import uniffi.engine_uniffi.UniffiWithHandle

open class BeaconCallbackImpl: Disposable, AutoCloseable, BeaconCallback {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // If destroy() is never called, the cleaner frees the handle once this object is
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually use
     * an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks NoHandle, and UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference. destroy() drops that 1, each active call adds one,
     * and reaching 0 frees the handle.
     */
    private val callCounter = AtomicLong(1L)

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the counter never wraps negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call gets a fresh clone of the handle, and this object keeps the original.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Long) : Runnable {
        override fun run() {
            if (pointer == 0.toLong()) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_engine_fn_free_beaconcallback(pointer, status)
            }
        }
    }

    /**
     * destroy() is already guarded by compareAndSet, so a repeated close() does nothing.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }


    override fun `toMessage`(`response`: ApiResponse): kotlin.String =
         callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_fn_method_beaconcallback_to_message(it, FfiConverterTypeApiResponse.lower(`response`),_status)
}
    }
            .let {
                FfiConverterString.lift(it)
            }
    

    

    
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0.toLong()) {
            // Every method on a NoHandle object fails here, before any Rust call.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_engine_fn_clone_beaconcallback(this.handle, status)
        }
    }

    

    

    companion object
}
