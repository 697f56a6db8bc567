/*
 * read, allocationSize and write each walk the same ten fields in the same order, handing each
 * field to a primitive, string or sequence converter. That order must match across all three: a
 * mismatch makes read parse the wrong bytes into the wrong fields, and allocationSize could fall
 * short of what write puts out. lift and lower come from FfiConverterRustBuffer, which wraps these
 * in a RustBuffer.
 */
package uniffi.engine

import java.nio.ByteBuffer

/**
 * Fields go over the wire in declaration order: id, name, kind, hashUuid, showName, hidden,
 * counterIds, relevantInfo, index, initialized.
 */
object FfiConverterTypeWatchlistGroup: FfiConverterRustBuffer<WatchlistGroup> {
    override fun read(buf: ByteBuffer): WatchlistGroup {
        // Arguments are positional, so their order must follow the constructor's parameters as
        // well as the wire order.
        return WatchlistGroup(
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceTypeRelevantInfo.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Example: id, kind, hidden, index and initialized add a fixed 8 + 4 + 1 + 8 + 1 = 22 bytes.
     * The strings add their own sizes, and counterIds and relevantInfo add at least 4 each, even
     * when empty.
     */
    override fun allocationSize(value: WatchlistGroup) = (
            FfiConverterLong.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterInt.allocationSize(value.`kind`) +
            FfiConverterString.allocationSize(value.`hashUuid`) +
            FfiConverterString.allocationSize(value.`showName`) +
            FfiConverterBoolean.allocationSize(value.`hidden`) +
            FfiConverterSequenceString.allocationSize(value.`counterIds`) +
            FfiConverterSequenceTypeRelevantInfo.allocationSize(value.`relevantInfo`) +
            FfiConverterLong.allocationSize(value.`index`) +
            FfiConverterBoolean.allocationSize(value.`initialized`)
    )

    override fun write(value: WatchlistGroup, buf: ByteBuffer) {
            FfiConverterLong.write(value.`id`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterInt.write(value.`kind`, buf)
            FfiConverterString.write(value.`hashUuid`, buf)
            FfiConverterString.write(value.`showName`, buf)
            FfiConverterBoolean.write(value.`hidden`, buf)
            FfiConverterSequenceString.write(value.`counterIds`, buf)
            FfiConverterSequenceTypeRelevantInfo.write(value.`relevantInfo`, buf)
            FfiConverterLong.write(value.`index`, buf)
            FfiConverterBoolean.write(value.`initialized`, buf)
    }
}
