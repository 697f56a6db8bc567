package uniffi.engine

import java.nio.ByteBuffer

/**
 * Values go over the wire as ordinal + 1, so reordering the constants changes the encoding. A 0 or
 * out-of-range value throws.
 */
public object FfiConverterTypeAdjustType: FfiConverterRustBuffer<AdjustType> {
    override fun read(buf: ByteBuffer): AdjustType {
        return try {
            AdjustType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: AdjustType): ULong = 4UL

    override fun write(value: AdjustType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
