/*
 * Passes an HttpClient as an 8-byte handle: lower hands out a clone of the object's handle, and
 * lift wraps a received handle in a new HttpClient.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeHttpClient: FfiConverter<HttpClient, Long> {
    override fun lower(value: HttpClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): HttpClient {
        return HttpClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: HttpClient) = 8UL

    override fun write(value: HttpClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
