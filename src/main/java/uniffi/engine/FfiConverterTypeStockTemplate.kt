/*
 * Encodes a StockTemplate as a four-byte Int of its ordinal plus one, and decodes it by
 * subtracting one.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeStockTemplate : FfiConverterRustBuffer<StockTemplate> {
    override fun read(buf: ByteBuffer) = try {
        // The index follows declaration order, so reordering the constants changes every encoded
        // value.
        StockTemplate.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: StockTemplate) = 4UL

    override fun write(value: StockTemplate, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
