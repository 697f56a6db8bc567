/*
 * Encodes Env as a 4-byte int equal to its ordinal plus one, and decodes such ints by indexing
 * Env.values().
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeEnv : FfiConverterRustBuffer<Env> {
    override fun read(buf: ByteBuffer) = try {
        Env.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Matches the four bytes that putInt writes.
     */
    override fun allocationSize(value: Env) = 4UL

    override fun write(value: Env, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
