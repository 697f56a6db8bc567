/*
 * Encodes Direction as a 4-byte int equal to its ordinal plus one, so the first constant is sent
 * as 1, and decodes by subtracting one.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeDirection : FfiConverterRustBuffer<Direction> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, which lands in the catch below.
        Direction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Direction) = 4UL

    override fun write(value: Direction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
