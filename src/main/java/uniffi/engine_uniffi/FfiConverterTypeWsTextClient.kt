/*
 * Converts WsTextClient objects to and from the Long handle used across the foreign boundary,
 * either passed directly or written as a Long in a buffer.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWsTextClient: FfiConverter<WsTextClient, Long> {
    override fun lower(value: WsTextClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): WsTextClient {
        return WsTextClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): WsTextClient {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, matching the single Long that write puts.
     */
    override fun allocationSize(value: WsTextClient) = 8UL

    override fun write(value: WsTextClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
