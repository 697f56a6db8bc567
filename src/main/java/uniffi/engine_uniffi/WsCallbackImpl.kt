package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.engine.FfiConverterTypeReadyState
import uniffi.engine.ReadyState

/**
 * A WsCallback implemented on the Rust side, reached through its handle.
 */
open class WsCallbackImpl: Disposable, AutoCloseable, WsCallback {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually use
     * an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1L)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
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
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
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
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_engine_uniffi_fn_free_wscallback(handle, status)
            }
        }
    }

    override fun `onPush`(`evt`: PushEvent) =
        callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_engine_uniffi_fn_method_wscallback_on_push(it, FfiConverterTypePushEvent.lower(`evt`), _status)
        }
    }

    override fun `onPushes`(`evt`: List<PushEvent>) =
        callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_engine_uniffi_fn_method_wscallback_on_pushes(it, FfiConverterSequenceTypePushEvent.lower(`evt`), _status)
        }
    }

    override fun `onState`(`state`: ReadyState) =
        callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_engine_uniffi_fn_method_wscallback_on_state(it, FfiConverterTypeReadyState.lower(`state`), _status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_wscallback(handle, status)
        }
    }

    companion object
}
