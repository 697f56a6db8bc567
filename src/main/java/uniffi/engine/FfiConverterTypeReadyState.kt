/*
 * Encodes a ReadyState as a four-byte Int equal to its ordinal plus one.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeReadyState : FfiConverterRustBuffer<ReadyState> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 gives index 0, while a 0 or a value past the last constant throws and is
        // rethrown below.
        ReadyState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ReadyState) = 4UL

    override fun write(value: ReadyState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
