package uniffi.engine_uniffi

import uniffi.engine.ApiError2
import uniffi.engine.RustBuffer

object ApiError2ExternalErrorHandler : UniffiRustCallStatusErrorHandler<ApiError2> {
    /**
     * Turns the error buffer of a failed call into ApiError2 using the lifter from the
     * uniffi.engine package.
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
