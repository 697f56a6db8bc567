/*
 * Serializes optional, list and map values into the byte layout carried inside a RustBuffer, and
 * reads them back. Optionals write a one-byte presence tag and then the inner value. Sequences and
 * maps write a four-byte count and then each element or key-value pair in turn, handing every
 * element to its own converter. allocationSize mirrors write, so lowerIntoRustBuffer can size the
 * buffer before writing. read must consume exactly what write produced, since liftFromRustBuffer
 * rejects leftover bytes.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer
import uniffi.engine.BeaconCallback
import uniffi.engine.FfiConverterMapStringString
import uniffi.engine.FfiConverterTypeBeaconCallback
import uniffi.engine.FfiConverterTypeFundInfo
import uniffi.engine.FundInfo

// Converters for the optional, sequence and map types of the engine_uniffi component. Json, Str,
// Counter and Currency are custom types carried as strings.

public object FfiConverterOptionalString: FfiConverterRustBuffer<kotlin.String?> {
    /**
     * Any tag byte other than 0 counts as present, so read accepts more than write ever emits
     * (only 0 or 1).
     */
    override fun read(buf: ByteBuffer): kotlin.String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    /**
     * One tag byte plus the inner size; for null only the tag is written, so the result is exactly
     * 1.
     */
    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    /**
     * Tag 0 alone for null, tag 1 then the string otherwise; an empty string still gets tag 1, so
     * it stays distinct from null.
     */
    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/**
 * Same tag-then-string layout as FfiConverterOptionalString, so the two read each other's output.
 */
public object FfiConverterOptionalTypeJson: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/**
 * Same tag-then-string layout as the other optional string converters.
 */
public object FfiConverterOptionalTypeStr: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/**
 * The payload after the tag is whatever FfiConverterByteArray writes; an empty array gets tag 1
 * and is not confused with null.
 */
public object FfiConverterOptionalByteArray: FfiConverterRustBuffer<ByteArray?> {
    override fun read(buf: ByteBuffer): ByteArray? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterByteArray.read(buf)
    }

    override fun allocationSize(value: ByteArray?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterByteArray.allocationSize(value)
        }
    }

    override fun write(value: ByteArray?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterByteArray.write(value, buf)
        }
    }
}

/**
 * Tag byte, then FfiConverterDuration's encoding of the value.
 */
public object FfiConverterOptionalDuration: FfiConverterRustBuffer<java.time.Duration?> {
    override fun read(buf: ByteBuffer): java.time.Duration? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterDuration.read(buf)
    }

    override fun allocationSize(value: java.time.Duration?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterDuration.allocationSize(value)
        }
    }

    override fun write(value: java.time.Duration?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterDuration.write(value, buf)
        }
    }
}

/**
 * A null map (tag 0 only) and an empty map (tag 1 and then the empty map's encoding) stay distinct
 * on the wire.
 */
public object FfiConverterOptionalMapStringString: FfiConverterRustBuffer<Map<kotlin.String, kotlin.String>?> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringString.read(buf)
    }

    override fun allocationSize(value: Map<kotlin.String, kotlin.String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringString.allocationSize(value)
        }
    }

    override fun write(value: Map<kotlin.String, kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringString.write(value, buf)
        }
    }
}

/**
 * This object only adds the presence tag; the callback itself is encoded by
 * FfiConverterTypeBeaconCallback.
 */
public object FfiConverterOptionalTypeBeaconCallback: FfiConverterRustBuffer<BeaconCallback?> {
    override fun read(buf: ByteBuffer): BeaconCallback? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBeaconCallback.read(buf)
    }

    override fun allocationSize(value: BeaconCallback?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBeaconCallback.allocationSize(value)
        }
    }

    override fun write(value: BeaconCallback?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBeaconCallback.write(value, buf)
        }
    }
}

/**
 * Presence tag, then the encoding from FfiConverterTypeHttpRequestOption.
 */
public object FfiConverterOptionalTypeRequestOption: FfiConverterRustBuffer<HttpRequestOption?> {
    override fun read(buf: ByteBuffer): HttpRequestOption? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHttpRequestOption.read(buf)
    }

    override fun allocationSize(value: HttpRequestOption?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeHttpRequestOption.allocationSize(value)
        }
    }

    override fun write(value: HttpRequestOption?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHttpRequestOption.write(value, buf)
        }
    }
}

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        // The count is a signed four-byte int read in the buffer's byte order. A negative count
        // makes List() throw IllegalArgumentException, and a count larger than the data present
        // fails inside the element reads.
        val len = buf.getInt()
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    /**
     * Example: for ["a", "bc"] the size is 4 + allocationSize("a") + allocationSize("bc"), and an
     * empty list needs just the 4 count bytes.
     */
    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * Elements are written in list order, the same order read rebuilds them in.
     */
    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

/**
 * Byte layout identical to FfiConverterSequenceString.
 */
public object FfiConverterSequenceTypeJson: FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

/**
 * Byte layout identical to FfiConverterSequenceString, since each Counter is a String.
 */
public object FfiConverterSequenceTypeCounter: FfiConverterRustBuffer<List<Counter>> {
    override fun read(buf: ByteBuffer): List<Counter> {
        val len = buf.getInt()
        return List<Counter>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<Counter>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Counter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

/**
 * Byte layout identical to FfiConverterSequenceString.
 */
public object FfiConverterSequenceTypeCurrency: FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

public object FfiConverterSequenceLong: FfiConverterRustBuffer<List<kotlin.Long>> {
    override fun read(buf: ByteBuffer): List<kotlin.Long> {
        val len = buf.getInt()
        return List<kotlin.Long>(len) {
            FfiConverterLong.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.Long>): ULong {
        val sizeForLength = 4UL
        // Each Long's size comes from FfiConverterLong, and the sizes are summed as ULong.
        val sizeForItems = value.map { FfiConverterLong.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterLong.write(it, buf)
        }
    }
}

/**
 * Each array carries its own encoding from FfiConverterByteArray, so arrays of different lengths
 * can sit in one list.
 */
public object FfiConverterSequenceByteArray: FfiConverterRustBuffer<List<ByteArray>> {
    override fun read(buf: ByteBuffer): List<ByteArray> {
        val len = buf.getInt()
        return List<ByteArray>(len) {
            FfiConverterByteArray.read(buf)
        }
    }

    override fun allocationSize(value: List<ByteArray>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterByteArray.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ByteArray>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterByteArray.write(it, buf)
        }
    }
}

/**
 * FundInfo records follow one another with no separators, so each read has to consume exactly what
 * its write produced, or every later record is misread.
 */
public object FfiConverterSequenceTypeFundInfo: FfiConverterRustBuffer<List<FundInfo>> {
    override fun read(buf: ByteBuffer): List<FundInfo> {
        val len = buf.getInt()
        return List<FundInfo>(len) {
            FfiConverterTypeFundInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<FundInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFundInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FundInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFundInfo.write(it, buf)
        }
    }
}

public object FfiConverterMapStringBoolean: FfiConverterRustBuffer<Map<kotlin.String, kotlin.Boolean>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.Boolean> {
        // len is the pair count that write put out; buildMap uses it only as the initial capacity.
        val len = buf.getInt()
        return buildMap<kotlin.String, kotlin.Boolean>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterBoolean.read(buf)
                // A repeated key overwrites the earlier value, so the returned map can hold fewer
                // than len entries.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, kotlin.Boolean>): ULong {
        val spaceForMapSize = 4UL
        // Example: {"a": true} needs 4 + allocationSize("a") +
        // FfiConverterBoolean.allocationSize(true).
        val spaceForChildren = value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterBoolean.allocationSize(v)
        }
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, kotlin.Boolean>, buf: ByteBuffer) {
        // value.size is the entry count, so the count always matches the pairs written below.
        buf.putInt(value.size)
        // Pairs go out in the map's iteration order, key before value, which is the order read
        // expects.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterBoolean.write(v, buf)
        }
    }
}
