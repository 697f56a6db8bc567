package uniffi.engine_uniffi

import uniffi.engine.ApiError2
import uniffi.engine.RustBuffer

object ApiExceptionExternalErrorHandler : UniffiRustCallStatusErrorHandler<ApiError2> {
    /**
     * Same lifting as ApiError2ExternalErrorHandler; both yield ApiError2 through the
     * uniffi.engine lifter.
     */
    override fun lift(error_buf: RustBuffer.ByValue): ApiError2 {
        // Copy the buffer fields into a fresh ByValue before handing it to the external lifter.
        val value = RustBuffer.ByValue()
        value.capacity = error_buf.capacity
        value.len = error_buf.len
        value.data = error_buf.data
        return ApiError2.ErrorHandler.lift(value)
    }
}
