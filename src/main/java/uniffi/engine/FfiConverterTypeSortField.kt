/*
 * Encodes a SortField as a four-byte Int holding its ordinal plus one, so no valid encoded value
 * is zero.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeSortField : FfiConverterRustBuffer<SortField> {
    override fun read(buf: ByteBuffer) = try {
        SortField.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Fixed at 4 because write always puts exactly one Int.
     */
    override fun allocationSize(value: SortField) = 4UL

    override fun write(value: SortField, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
