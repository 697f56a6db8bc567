/*
 * Serializes a SortGroup as its id string followed by its counter sequence. read, write and
 * allocationSize walk the fields in that same order, so the sizes and bytes line up.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSortGroup : FfiConverterRustBuffer<SortGroup> {
    override fun read(buf: ByteBuffer): SortGroup {
        return SortGroup(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeCounter.read(buf),
        )
    }

    override fun allocationSize(value: SortGroup) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterSequenceTypeCounter.allocationSize(value.counters)
    )

    override fun write(value: SortGroup, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterSequenceTypeCounter.write(value.counters, buf)
    }
}
