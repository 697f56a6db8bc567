/*
 * Uses the same layout for lists of SortGroup: write puts a 4-byte Int count first, then each
 * element through FfiConverterTypeSortGroup, and read rebuilds the list in that order.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSortGroup: FfiConverterRustBuffer<List<SortGroup>> {
    override fun read(buf: ByteBuffer): List<SortGroup> {
        val len = buf.getInt()
        // List calls the builder once per index, so each call moves the shared buffer position
        // past one element.
        return List<SortGroup>(len) {
            FfiConverterTypeSortGroup.read(buf)
        }
    }

    override fun allocationSize(value: List<SortGroup>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSortGroup.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SortGroup>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSortGroup.write(it, buf)
        }
    }
}
