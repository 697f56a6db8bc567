package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeReadyState
import uniffi.engine.ReadyState

public open class WsTextClient: Disposable, AutoCloseable, WsTextClientInterface {

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object if this wrapper becomes unreachable without destroy().
        // The action holds only the handle.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Create an object that holds no Rust handle and registers no cleaner.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    public constructor(`url`: kotlin.String, `http`: HttpClient, `callback`: WsCallback) :
        this(UniffiWithHandle,
            uniffiRustCall { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_constructor_wstextclient_new(
                    FfiConverterString.lower(`url`), FfiConverterTypeHttpClient.lower(`http`), FfiConverterTypeWsCallback.lower(`callback`), _status)
            })

    protected val handle: Long

    /**
     * The [UniffiCleaner] registration; null for objects without a handle.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)

    /**
     * Number of active users of the handle, starting at 1 for the object itself.
     * The Rust object is freed when it drops to zero.
     */
    private val callCounter = AtomicLong(1)

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_engine_uniffi_fn_free_wstextclient(handle, status)
            }
        }
    }

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Delegating to destroy() keeps the single-release rule, so close() after an explicit
        // destroy() does nothing more.
        this.destroy()
    }

    @Throws(ApiError2::class)
    override suspend fun `sendMessage`(`payload`: kotlin.String)  {
        // The handle is held only while the future is created. The poll, complete and free
        // callbacks run after callWithHandle has already returned.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wstextclient_send_message(
                    handle,
                    uniffi.engine.FfiConverterString.lower(`payload`),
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

    @Throws(ApiError2::class)
    override suspend fun `ping`()  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wstextclient_ping(
                    handle,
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

    override fun `readyState`(): ReadyState =
        callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wstextclient_ready_state(
                    it,
                    _status,
                )
            }
        }.let {
            // Rust returns the state in lowered form, and lift turns it into a ReadyState.
            FfiConverterTypeReadyState.lift(it)
        }

    override fun `reconnect`() =
        callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wstextclient_reconnect(
                    it,
                    _status,
                )
            }
        }

    override fun `closeConn`() =
        callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wstextclient_close_conn(
                    it,
                    _status,
                )
            }
        }

    /**
     * Run a function with a cloned handle, keeping the object alive while the call runs.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Take a use of the handle with a compare-and-set retry loop, so a concurrent destroy() or
        // call cannot slip in between the check and the increment.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() ran and the last user already released the object, so no new
            // call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse to count past Long.MAX_VALUE rather than wrap the count to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Rust receives a cloned handle for each call, not the object's own handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A handle of 0 marks an object built with NoHandle, so there is nothing to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_wstextclient(handle, status)
        }
    }

    companion object
}
