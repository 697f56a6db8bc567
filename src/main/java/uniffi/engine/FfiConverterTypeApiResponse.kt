package uniffi.engine

import java.nio.ByteBuffer

/**
 * This is a record with no tag: data comes first, then headers, in both read and write.
 */
public object FfiConverterTypeApiResponse: FfiConverterRustBuffer<ApiResponse> {
    override fun read(buf: ByteBuffer): ApiResponse {
        return ApiResponse(
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: ApiResponse): ULong = (
            FfiConverterString.allocationSize(value.data)
            + FfiConverterMapStringString.allocationSize(value.headers)
            )

    override fun write(value: ApiResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.data, buf)
        FfiConverterMapStringString.write(value.headers, buf)
    }
}
