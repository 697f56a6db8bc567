/*
 * Encodes an HttpRequestOption as five fields in sequence: an optional account channel, header and
 * meta string maps, a timeout duration and an optional beacon callback.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

import uniffi.engine.FfiConverterMapStringString

object FfiConverterTypeHttpRequestOption : FfiConverterRustBuffer<HttpRequestOption> {
    override fun read(buf: ByteBuffer): HttpRequestOption {
        // The read order must mirror write exactly, since fields are found only by their position
        // in the buffer and each converter consumes just its own bytes.
        return HttpRequestOption(
            FfiConverterOptionalTypeStr.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterDuration.read(buf),
            FfiConverterOptionalTypeBeaconCallback.read(buf),
        )
    }

    /**
     * Sum of the five field sizes, matching what write puts into the buffer.
     */
    override fun allocationSize(value: HttpRequestOption) = (
            FfiConverterOptionalTypeStr.allocationSize(value.`accountChannel`) +
            FfiConverterMapStringString.allocationSize(value.`headers`) +
            FfiConverterMapStringString.allocationSize(value.`meta`) +
            FfiConverterDuration.allocationSize(value.`timeout`) +
            FfiConverterOptionalTypeBeaconCallback.allocationSize(value.`beacon`)
    )

    override fun write(value: HttpRequestOption, buf: ByteBuffer) {
            FfiConverterOptionalTypeStr.write(value.`accountChannel`, buf)
            FfiConverterMapStringString.write(value.`headers`, buf)
            FfiConverterMapStringString.write(value.`meta`, buf)
            FfiConverterDuration.write(value.`timeout`, buf)
            FfiConverterOptionalTypeBeaconCallback.write(value.`beacon`, buf)
    }
}
