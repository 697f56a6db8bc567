/*
 * Maps Kotlin UByte to the signed Byte used across the boundary by keeping the same eight bits,
 * and reads or writes it as one buffer byte.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterUByte: FfiConverter<kotlin.UByte, Byte> {
    override fun lift(value: Byte): kotlin.UByte {
        // Bits are reinterpreted, so a Byte of -1 lifts to 255.
        return value.toUByte()
    }

    override fun read(buf: ByteBuffer): UByte {
        return lift(buf.get())
    }

    override fun lower(value: kotlin.UByte): Byte {
        return value.toByte()
    }

    override fun allocationSize(value: kotlin.UByte) = 1UL

    override fun write(value: kotlin.UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
