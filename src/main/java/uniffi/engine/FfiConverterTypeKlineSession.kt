/*
 * Encodes KlineSession as a 4-byte int equal to its ordinal plus one. read subtracts one and
 * indexes KlineSession.values().
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeKlineSession : FfiConverterRustBuffer<KlineSession> {
    override fun read(buf: ByteBuffer) = try {
        KlineSession.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: KlineSession) = 4UL

    override fun write(value: KlineSession, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
