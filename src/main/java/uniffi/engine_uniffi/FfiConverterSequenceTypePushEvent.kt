/*
 * Converts a list of PushEvent values to and from a byte buffer: a 4-byte count, then each element
 * in order through FfiConverterTypePushEvent.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePushEvent: FfiConverterRustBuffer<List<PushEvent>> {
    override fun read(buf: ByteBuffer): List<PushEvent> {
        val len = buf.getInt()
        return List<PushEvent>(len) {
            FfiConverterTypePushEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<PushEvent>): ULong {
        val sizeForLength = 4UL
        // Adds up the sizes of the elements; for an empty list the total is just the 4 count
        // bytes.
        val sizeForItems = value.map { FfiConverterTypePushEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PushEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePushEvent.write(it, buf)
        }
    }
}
