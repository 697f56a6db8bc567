/*
 * Encodes and decodes lists of WatchlistGroup from uniffi.engine as a 4-byte count, then each
 * element through FfiConverterTypeWatchlistGroup; allocationSize gives the bytes that write needs.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer
import uniffi.engine.FfiConverterTypeWatchlistGroup
import uniffi.engine.WatchlistGroup

public object FfiConverterSequenceTypeWatchlistGroup: FfiConverterRustBuffer<List<WatchlistGroup>> {
    override fun read(buf: ByteBuffer): List<WatchlistGroup> {
        val len = buf.getInt()
        return List<WatchlistGroup>(len) {
            FfiConverterTypeWatchlistGroup.read(buf)
        }
    }

    override fun allocationSize(value: List<WatchlistGroup>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWatchlistGroup.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WatchlistGroup>, buf: ByteBuffer) {
        // The count goes before the elements so that read can call getInt first and learn how many
        // elements to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWatchlistGroup.write(it, buf)
        }
    }
}
