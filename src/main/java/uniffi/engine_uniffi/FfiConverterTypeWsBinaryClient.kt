/*
 * Passes WsBinaryClient objects as 64-bit handles. lower hands out a cloned handle rather than the
 * object's own, and read and write store it as one 8-byte long.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWsBinaryClient: FfiConverter<WsBinaryClient, Long> {

    override fun lift(value: Long): WsBinaryClient {
        return WsBinaryClient(UniffiWithHandle, value)
    }

    override fun lower(value: WsBinaryClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: WsBinaryClient) = 8UL
    override fun write(value: WsBinaryClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

}
