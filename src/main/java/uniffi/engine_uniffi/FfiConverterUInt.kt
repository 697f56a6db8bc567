/*
 * Maps Kotlin UInt to the signed Int used across the boundary by keeping the same 32 bits, and
 * reads or writes it as four buffer bytes.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterUInt: FfiConverter<kotlin.UInt, Int> {
    override fun lift(value: Int): kotlin.UInt {
        // Bits are reinterpreted, so an Int of -1 lifts to 4294967295.
        return value.toUInt()
    }

    override fun read(buf: ByteBuffer): UInt {
        return lift(buf.getInt())
    }

    override fun lower(value: kotlin.UInt): Int {
        return value.toInt()
    }

    override fun allocationSize(value: kotlin.UInt) = 4UL

    override fun write(value: kotlin.UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
