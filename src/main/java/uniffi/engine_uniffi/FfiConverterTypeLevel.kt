package uniffi.engine_uniffi

import java.nio.ByteBuffer

/**
 * Encodes a Level as a 4-byte int, its ordinal plus one.
 */
object FfiConverterTypeLevel : FfiConverterRustBuffer<Level> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        Level.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Ints outside 1..variant count, e.g. 0 giving index -1, land here as a RuntimeException.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Level) = 4UL

    override fun write(value: Level, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
