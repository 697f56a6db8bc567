/*
 * Wraps a native binary websocket client that is reached through a numeric handle, offering ping
 * and request calls as suspending functions and connection control as blocking calls. Every method
 * goes through callWithHandle, which raises a shared call counter, clones the handle for the
 * native call and lowers the counter again afterward. The counter starts at 1, and destroy or
 * close drops that initial count once. Whichever decrement reaches zero runs the registered
 * cleaner, which frees the native object. Objects built with NoHandle carry handle 0, skip
 * freeing, and throw on any method call.
 */
package uniffi.engine_uniffi

import uniffi.engine.FfiConverterMapStringString
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.engine.ApiError2
import uniffi.engine.BinaryKind
import uniffi.engine.FfiConverterTypeBinaryKind
import uniffi.engine.FfiConverterTypeReadyState
import uniffi.engine.ReadyState

open class WsBinaryClient : Disposable, AutoCloseable, WsBinaryClientInterface {
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Holds the number of calls in flight plus one for the live object; at 0 the native object is
     * freed or being freed, and callWithHandle refuses new calls.
     */
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner means the native free also runs when this wrapper becomes
        // unreachable without destroy having been called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Lowers each argument to its FFI form, has the native side create the client, and passes the
     * returned handle on to the handle constructor.
     */
    constructor(
        url: kotlin.String, 
        http: HttpClient, 
        kind: BinaryKind, 
        clientFeatures: Map<kotlin.String, kotlin.String>, 
        metadata: Map<kotlin.String, kotlin.String>, 
        callback: WsCallback) :
        this(UniffiWithHandle, 
            uniffiRustCall() { uniffiRustCallStatus ->
                    UniffiLib.uniffi_engine_uniffi_fn_constructor_wsbinaryclient_new(FfiConverterString.lower(url),FfiConverterTypeHttpClient.lower(http),FfiConverterTypeBinaryKind.lower(kind),FfiConverterMapStringString.lower(clientFeatures),FfiConverterMapStringString.lower(metadata),FfiConverterTypeWsCallback.lower(callback),uniffiRustCallStatus)
            }
        )

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't attempt to free.
                return
            }
            // Runs at most once, either from an explicit clean or from the cleaner after the
            // wrapper is collected.
            uniffiRustCall { status -> UniffiLib.uniffi_engine_uniffi_fn_free_wsbinaryclient(handle, status) }
        }
    }

    @Throws(ApiError2::class)
    override suspend fun `ping`() {
        // callWithHandle returns as soon as the native method hands back a future, so the call
        // counter is released before the future is polled; the lift maps the void result to Unit.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wsbinaryclient_ping(uniffiHandle)
            },
            { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_engine_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            ApiExceptionExternalErrorHandler,
        )
    }

    @Throws(ApiError2::class)
    override suspend fun `sendRequest`(`requestId`: kotlin.UInt, `data`: kotlin.ByteArray, `headers`: Map<kotlin.String, kotlin.String>?, `timeout`: Duration?): kotlin.ByteArray {
        // Null headers or timeout are lowered as absent optional values, and the reply comes back
        // as a native buffer that is lifted into a ByteArray.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wsbinaryclient_send_request(
                    uniffiHandle,FfiConverterUInt.lower(`requestId`),FfiConverterByteArray.lower(`data`),FfiConverterOptionalMapStringString.lower(`headers`),FfiConverterOptionalDuration.lower(`timeout`))
            },
            { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterByteArray.lift(it) },
            ApiExceptionExternalErrorHandler,
        )
    }

    /**
     * Delegates to destroy, which already turns repeat calls into no-ops through compareAndSet.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun `closeConn`() =
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wsbinaryclient_close_conn(it, _status)
            }
        }


    /**
     * If calls are in flight, for example with the counter at 3, this decrement leaves 2, and the
     * last call to finish performs the clean.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The native call returns an encoded value that FfiConverterTypeReadyState lifts into
     * ReadyState.
     */
    override fun `readyState`(): ReadyState =
        FfiConverterTypeReadyState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_engine_uniffi_fn_method_wsbinaryclient_ready_state(it, _status)
                }
            }
        )

    override fun `reconnect`() =
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_engine_uniffi_fn_method_wsbinaryclient_reconnect(it, _status)
            }
        }


    /**
     * For example, a live object with the counter at 1 goes to 2 during the call and back to 1
     * afterward; once destroy has brought it to 0, any call throws.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call passes a fresh clone of the handle rather than the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Asks the native side for a clone of the stored handle, and throws InternalException for
     * NoHandle objects whose handle is 0.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_wsbinaryclient(handle, status)
        }
    }

    companion object

}
