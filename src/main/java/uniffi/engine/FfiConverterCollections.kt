/*
 * Variable-size converters built on FfiConverterRustBuffer, whose lift and lower go through
 * lowerIntoRustBuffer and liftFromRustBuffer. Each writes a prefix and then hands every element to
 * the element type's converter: a 4-byte count for maps and sequences, a one-byte presence flag
 * for optionals. read must consume exactly what write produced, in the same order. allocationSize
 * must cover at least that many bytes, because lowerIntoRustBuffer allocates from it before
 * writing.
 */
package uniffi.engine

import java.nio.ByteBuffer

// Converters for the optional, sequence and map types of the engine component's records.

public object FfiConverterMapStringString: FfiConverterRustBuffer<Map<kotlin.String, kotlin.String>> {
    /**
     * Reads the count, then that many key/value pairs, key first. A repeated key keeps the later
     * value, so the map can end up smaller than the count.
     */
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.String> {
        val len = buf.getInt()
        return buildMap<kotlin.String, kotlin.String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                this[k] = v
            }
        }
    }

    /**
     * Example: one entry costs 4 for the count plus the string sizes of its key and its value, and
     * an empty map costs just 4.
     */
    override fun allocationSize(value: Map<kotlin.String, kotlin.String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterString.allocationSize(v)
        }
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, kotlin.String>, buf: ByteBuffer) {
        // The count goes first so read knows how many pairs follow, and the pairs then come in the
        // map's own iteration order.
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method,
        // which is important for compatibility with older android devices.
        // Ref https://blog.danlew.net/2017/03/16/kotlin-puzzler-whose-line-is-it-anyways/
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<kotlin.String>> {
    /**
     * List(len) calls FfiConverterString.read once per index, in order, and each call moves the
     * shared buffer past one string.
     */
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        // Example: an empty list sizes to 4, and a list of two strings sizes to 4 plus both string
        // sizes.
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

public object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<kotlin.String>?> {
    override fun read(buf: ByteBuffer): List<kotlin.String>? {
        // The flag byte is read first: 0 means null with nothing after it, and any other value
        // means a full sequence follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    /**
     * Example: null needs 1 byte, and an empty list needs 1 + 4 = 5, written as flag 1 then count
     * 0.
     */
    override fun allocationSize(value: List<kotlin.String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(value: List<kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}

// Decimal is a custom type carried as its string form

public object FfiConverterOptionalTypeDecimal: FfiConverterRustBuffer<kotlin.String?> {
    /**
     * Uses the same flag layout as the optional sequence, with the decimal's string form after a
     * nonzero flag.
     */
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
 * Optional record converters write a 0 or 1 flag, then, when the value is present, the record in
 * its own converter's layout.
 */
internal object FfiConverterOptionalTypeHoldingInfo: FfiConverterRustBuffer<HoldingInfo?> {
    override fun read(buf: ByteBuffer): HoldingInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHoldingInfo.read(buf)
    }

    override fun allocationSize(value: HoldingInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeHoldingInfo.allocationSize(value)
        }
    }

    override fun write(value: HoldingInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHoldingInfo.write(value, buf)
        }
    }
}

internal object FfiConverterOptionalTypeIndustry: FfiConverterRustBuffer<Industry?> {
    override fun read(buf: ByteBuffer): Industry? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIndustry.read(buf)
    }

    override fun allocationSize(value: Industry?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeIndustry.allocationSize(value)
        }
    }

    override fun write(value: Industry?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeIndustry.write(value, buf)
        }
    }
}

/**
 * Shares the flag layout of the optional converters above; only the record converter it delegates
 * to differs.
 */
internal object FfiConverterOptionalTypeLiveScope: FfiConverterRustBuffer<LiveScope?> {
    override fun read(buf: ByteBuffer): LiveScope? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLiveScope.read(buf)
    }

    override fun allocationSize(value: LiveScope?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLiveScope.allocationSize(value)
        }
    }

    override fun write(value: LiveScope?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLiveScope.write(value, buf)
        }
    }
}

/**
 * Uses the same count-then-items layout as FfiConverterSequenceString, with each item handled by
 * FfiConverterTypeRelevantInfo.
 */
object FfiConverterSequenceTypeRelevantInfo: FfiConverterRustBuffer<List<RelevantInfo>> {
    override fun read(buf: ByteBuffer): List<RelevantInfo> {
        val len = buf.getInt()
        return List<RelevantInfo>(len) {
            FfiConverterTypeRelevantInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<RelevantInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelevantInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelevantInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelevantInfo.write(it, buf)
        }
    }
}
