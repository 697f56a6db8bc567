/*
 * Wraps a native HTTP client object, held as a Long handle, and exposes its requests and settings
 * to Kotlin. Each interface method runs inside callWithHandle. That method raises a reference
 * counter, fetches a cloned handle and passes it with lowered arguments to a UniffiLib function.
 * Suspend methods hand the returned future to uniffiRustCallAsync, which polls it, completes it,
 * frees it and lifts the RustBuffer result. The counter starts at 1 for the wrapper itself, and
 * destroy or close removes that one. Whichever decrement reaches zero runs the cleaner, which
 * frees the native object.
 */
package uniffi.engine_uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.engine.ApiError2
import uniffi.engine.ApiResponse
import uniffi.engine.FfiConverterTypeApiResponse
import uniffi.engine.FfiConverterTypeHttpClientConfig
import uniffi.engine.HttpClientConfig
import uniffi.engine.RustBuffer

@Suppress("NAME_SHADOWING")
open class HttpClient: Disposable, AutoCloseable, HttpClientInterface
{

    // Placeholder with handle 0 and no cleaner. Destroying it frees nothing, and any method call
    // fails in uniffiCloneHandle with InternalException.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // The cleaner frees the native object when this wrapper becomes unreachable, even if destroy
    // is never called. The action captures only the handle, so it does not keep the wrapper
    // reachable.
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Lowers config, binding and session, then calls the native constructor. Its handle goes to
    // the internal constructor, which registers the cleaner.
    constructor(config: HttpClientConfig, binding: Binding, session: Session) :
        this(
    UniffiWithHandle,
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
    UniffiLib.uniffi_engine_uniffi_fn_constructor_httpclient_new(FfiConverterTypeHttpClientConfig.lower(config),FfiConverterTypeBinding.lower(binding),FfiConverterTypeSession.lower(session),status)
})

    // Stays 0 only for NoHandle objects. Every other constructor stores the native handle.
    protected val handle: Long
    // Null only for NoHandle objects, which is why every clean call site uses the safe call.
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The initial 1 is the wrapper's own reference, and each in-flight call adds one. For example,
    // one active call makes it 2 and destroy makes it 1. When that call finishes it reaches 0 and
    // the object is freed.
    private val callCounter: AtomicLong = AtomicLong(1)

    // The flag makes repeat calls no-ops, so the initial count is subtracted once. If calls are in
    // flight, the counter stays above zero and the free is left to the last call's finally block.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call holds a count, so nothing can still be using the
                // handle.
                cleanable?.clean()
            }
        }
    }

    // Lets the client be used with Kotlin's use blocks. Repeat calls are harmless because destroy
    // checks its flag.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Keeps the native object alive for the duration of block, and always releases the count, even
    // when block throws.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Read and compare-and-set are separate steps, so another thread may change the value
            // in between. The loop then retries with the fresh value.
            val c = this.callCounter.get()
            // Zero means the object was destroyed and cleaned. Incrementing from zero would use a
            // freed handle.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Guards the c + 1 below, which would otherwise wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Block receives a fresh handle from uniffiCloneHandle, not the stored field.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran during the call, this is the decrement that reaches zero, so the
                // free happens here.
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object once the cleaner runs.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs once the cleaner fires, either through clean() or when the wrapper is collected.
         */
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Any error status from the free call is routed through the null error handler.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_engine_uniffi_fn_free_httpclient(handle, status)
            }
        }
    }

    // Asks the native side for another handle to the same object. A NoHandle wrapper has nothing
    // to clone, so it throws instead.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.uniffi_engine_uniffi_fn_clone_httpclient(handle, status)
        }
    }

    // callWithHandle only guards creation of the future; the count is released before the future
    // is awaited. The future is polled for a buffer, completed, freed and then lifted into
    // ApiResponse. Native errors become ApiError2 via ApiExceptionExternalErrorHandler.
    @Throws(ApiError2::class)
    suspend override fun `delete`(`path`: kotlin.String, `payload`: kotlin.String?, `options`: HttpRequestOption?): ApiResponse {
        return uniffiRustCallAsync(
                callWithHandle { handle ->
                            UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_delete(
                                    handle,
                        FfiConverterString.lower(`path`),FfiConverterOptionalTypeJson.lower(`payload`),FfiConverterOptionalTypeRequestOption.lower(`options`),
                        )
                    },
                { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation ->
                    val buffer = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation)
                    // Copies the capacity, length and data pointer into the engine package's
                    // RustBuffer, widening the sizes to ULong. This makes the buffer the type that
                    // the engine package's lift functions accept.
                    RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
                },
                { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
                { future -> FfiConverterTypeApiResponse.lift(future) },
                // Error FFI converter
                ApiExceptionExternalErrorHandler,
            )
    }
    // Same future pipeline as delete. The query string is lowered with the optional JSON
    // converter, so null is passed as absent.
    @Throws(ApiError2::class)
    suspend override fun `get`(`path`: kotlin.String, `query`: kotlin.String?, `options`: HttpRequestOption?): ApiResponse {
        return uniffiRustCallAsync(
                callWithHandle { handle ->
                            UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_get(
                                    handle,
                        FfiConverterString.lower(`path`),FfiConverterOptionalTypeJson.lower(`query`),FfiConverterOptionalTypeRequestOption.lower(`options`),
                        )
                    },
                { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation ->
                    val buffer = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation)
                    RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
                },
                { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
                { future -> FfiConverterTypeApiResponse.lift(future) },
                // Error FFI converter
                ApiExceptionExternalErrorHandler,
            )
    }
    // The checksum is optional. The result buffer is lifted with the engine package's string
    // converter, matching the RustBuffer type built below.
    @Throws(ApiError2::class)
    suspend override fun `getCert`(`checksum`: kotlin.String?): kotlin.String {
        return uniffiRustCallAsync(
                callWithHandle { handle ->
                            UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_get_cert(
                                    handle,
                        FfiConverterOptionalString.lower(`checksum`),
                        )
                    },
                { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation ->
                    val buffer = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation)
                    RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
                },
                { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { uniffi.engine.FfiConverterString.lift(it) },
                // Error FFI converter
                ApiExceptionExternalErrorHandler,
            )
    }
    // Same pipeline as delete, calling the native post method.
    @Throws(ApiError2::class)
    suspend override fun `post`(`path`: kotlin.String, `payload`: kotlin.String?, `options`: HttpRequestOption?): ApiResponse {
        return uniffiRustCallAsync(
                callWithHandle { handle ->
                            UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_post(
                                    handle,
                        FfiConverterString.lower(`path`),FfiConverterOptionalTypeJson.lower(`payload`),FfiConverterOptionalTypeRequestOption.lower(`options`),
                        )
                    },
                { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation ->
                    val buffer = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation)
                    RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
                },
                { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
                { future -> FfiConverterTypeApiResponse.lift(future) },
                // Error FFI converter
                ApiExceptionExternalErrorHandler,
            )
    }
    // Same pipeline as delete, calling the native put method.
    @Throws(ApiError2::class)
    suspend override fun `put`(`path`: kotlin.String, `payload`: kotlin.String?, `options`: HttpRequestOption?): ApiResponse {
        return uniffiRustCallAsync(
                callWithHandle { handle ->
                            UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_put(
                                    handle,
                        FfiConverterString.lower(`path`),FfiConverterOptionalTypeJson.lower(`payload`),FfiConverterOptionalTypeRequestOption.lower(`options`),
                        )
                    },
                { future, callback, continuation -> UniffiLib.ffi_engine_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation ->
                    val buffer = UniffiLib.ffi_engine_uniffi_rust_future_complete_rust_buffer(future, continuation)
                    RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
                },
                { future -> UniffiLib.ffi_engine_uniffi_rust_future_free_rust_buffer(future) },
                { future -> FfiConverterTypeApiResponse.lift(future) },
                // Error FFI converter
                ApiExceptionExternalErrorHandler,
            )
    }
    // Runs synchronously and blocks the calling thread until the native call returns. The result
    // is lifted after callWithHandle has already released its count. Errors map to ApiError2
    // through the same external handler as the async methods.
    @Throws(ApiError2::class)
    override fun `blockingRequest`(`method`: Method, `path`: kotlin.String, `payload`: kotlin.String?, `options`: HttpRequestOption?): ApiResponse {
            return FfiConverterTypeApiResponse.lift(
    callWithHandle {
        uniffiRustCallWithError(ApiExceptionExternalErrorHandler) { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_blocking_request(
        it,
        
        FfiConverterTypeMethod.lower(`method`),FfiConverterString.lower(`path`),FfiConverterOptionalTypeJson.lower(`payload`),FfiConverterOptionalTypeRequestOption.lower(`options`),status)
}
    }
    )
    }
    // Uses uniffiRustCall without an error handler, so no ApiError2 is declared. The return type
    // is whatever the native hijack function returns.
    override fun `hijack`(`method`: Method, `url`: kotlin.String, `body`: kotlin.String?) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_hijack(it, FfiConverterTypeMethod.lower(`method`),FfiConverterString.lower(`url`),FfiConverterOptionalTypeJson.lower(`body`),status)
}
    }
    // Takes only the handle and status. Like the other setters below, it goes through
    // callWithHandle, so it throws IllegalStateException after destroy.
    override fun `markPrimary`() =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_mark_primary(it, status)
}
    }
    // Also takes no arguments besides the handle. The return type is inferred from the native
    // function.
    override fun `renew`() =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_renew(it, status)
}
    }
    // All three settings are lowered and passed in one native call: the flag map, an optional
    // proxy and a list of pinned certificate byte arrays.
    override fun `setClient`(`flags`: Map<kotlin.String, kotlin.Boolean>, `proxy`: kotlin.String?, `pinCerts`: List<kotlin.ByteArray>) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_set_client(it, FfiConverterMapStringBoolean.lower(`flags`),FfiConverterOptionalString.lower(`proxy`),FfiConverterSequenceByteArray.lower(`pinCerts`),status)
}
    }
    // Both key and secret are lowered as plain strings, so neither can be null.
    override fun `setCredential`(`appKey`: kotlin.String, `appSecret`: kotlin.String) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_set_credential(it, FfiConverterString.lower(`appKey`),FfiConverterString.lower(`appSecret`),status)
}
    }
    // Sends one key and value pair per call.
    override fun `setHeader`(`key`: kotlin.String, `value`: kotlin.String) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_set_header(it, FfiConverterString.lower(`key`),FfiConverterString.lower(`value`),status)
}
    }
    // Sends the language as a plain string, with no validation on this side.
    override fun `setLanguage`(`language`: kotlin.String) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_set_language(it, FfiConverterString.lower(`language`),status)
}
    }
    // Sends the base URL as given. Any checking is left to the native side.
    override fun `setUrl`(`baseUrl`: kotlin.String) =
        callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_engine_uniffi_fn_method_httpclient_set_url(it, FfiConverterString.lower(`baseUrl`),status)
}
    }

    // Empty, but it gives Kotlin code a place to attach companion extension members.
    companion object
}
