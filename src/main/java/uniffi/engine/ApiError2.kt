/*
 * Exception hierarchy for errors lifted from Rust calls. Each of the four variants carries the
 * fields for its kind of failure and overrides message to print every field as key=value pairs.
 * The companion ErrorHandler is this type's UniffiRustCallStatusErrorHandler: it turns the error
 * buffer from a failed call into the matching variant through FfiConverterTypeApiError2.
 */
package uniffi.engine

/**
 * @suppress
 */
sealed class ApiError2: kotlin.Exception() {
    
    class Request(
        val code: Int,
        val traceId: String,
        val msg: String
    ) : ApiError2() {
        override val message
            get() = "code=${ code }, traceId=${ traceId }, msg=${ msg }"
    }
    
    class Http(
        val code: Int,
        val status: kotlin.UShort,
        val msg: String,
        val detail: String,
        val traceId: String,
        val headers: Map<kotlin.String, kotlin.String>,
        val data: String
    ) : ApiError2() {
        override val message
            get() = "code=${ code }, status=${ status }, msg=${ msg }, detail=${ detail }, traceId=${ traceId }, headers=${ headers }, data=${ data }"
    }
    
    /**
     * Unlike the other variants, code and status here are unsigned types, ULong and UByte.
     */
    class WebSocket(
        val code: kotlin.ULong,
        val status: kotlin.UByte,
        val detail: kotlin.String
    ) : ApiError2() {
        override val message
            get() = "code=${ code }, status=${ status }, detail=${ detail }"
    }
    
    class Other(
        val code: Int,
        val detail: String
    ) : ApiError2() {
        override val message
            get() = "code=${ code }, detail=${ detail }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ApiError2> {
        override fun lift(error_buf: RustBuffer.ByValue): ApiError2 = FfiConverterTypeApiError2.lift(error_buf)
    }
}
