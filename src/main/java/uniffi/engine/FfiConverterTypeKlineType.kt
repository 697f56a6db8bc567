/*
 * Converts KlineType to and from a 4-byte int holding its ordinal plus one.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeKlineType : FfiConverterRustBuffer<KlineType> {
    override fun read(buf: ByteBuffer) = try {
        KlineType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Fixed size that matches the single putInt in write.
     */
    override fun allocationSize(value: KlineType) = 4UL

    override fun write(value: KlineType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
