/*
 * Encodes a Method as a 4-byte int holding its ordinal plus one; e.g. the first variant is written
 * as 1 and read back from index 0.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMethod : FfiConverterRustBuffer<Method> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        Method.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Method) = 4UL

    override fun write(value: Method, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
