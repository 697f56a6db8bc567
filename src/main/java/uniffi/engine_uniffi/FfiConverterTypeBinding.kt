/*
 * Passes Binding objects as 8-byte handles: a BindingImpl sends a clone of its own handle, while
 * any other Kotlin implementation is registered in handleMap, and lift maps the handle back to an
 * object.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeBinding: FfiConverter<Binding, Long> {
    internal val handleMap = UniffiHandleMap<Binding>()

    override fun lower(value: Binding): Long {
        if (value is BindingImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): Binding {
        // Odd handles refer to Kotlin-side implementations kept in handleMap
        if ((value and 1L) == 0L) {
            return BindingImpl(UniffiWithHandle, value)
        } else {
            // remove takes the object out of handleMap, so each handle inserted by lower is
            // resolved by one lift.
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: Binding) = 8UL

    override fun write(value: Binding, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
