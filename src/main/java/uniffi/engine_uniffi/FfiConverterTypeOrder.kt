/*
 * Passes an Order as an 8-byte handle: lower sends a clone of the object's handle and lift wraps a
 * received handle in a new Order.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeOrder: FfiConverter<Order, Long> {
    override fun lower(value: Order): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Order {
        return Order(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: Order) = 8UL

    override fun write(value: Order, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
