/*
 * Converts a base URL, a header map and a session id to and from a byte buffer. read, write and
 * allocationSize walk these three fields in one shared order.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeHttpClientConfig: FfiConverterRustBuffer<HttpClientConfig> {
    override fun read(buf: ByteBuffer): HttpClientConfig {
        return HttpClientConfig(
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: HttpClientConfig) = (
            FfiConverterString.allocationSize(value.`baseUrl`) +
            FfiConverterMapStringString.allocationSize(value.`headers`) +
            FfiConverterString.allocationSize(value.`sessionId`)
    )

    override fun write(value: HttpClientConfig, buf: ByteBuffer) {
            FfiConverterString.write(value.`baseUrl`, buf)
            // The header map sits between the two strings, so read must consume its whole encoding
            // before it reads sessionId.
            FfiConverterMapStringString.write(value.`headers`, buf)
            FfiConverterString.write(value.`sessionId`, buf)
    }
}
