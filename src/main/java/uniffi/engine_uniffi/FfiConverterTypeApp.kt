/*
 * Passes App objects across the boundary as 64-bit handles: lower clones the object's handle and
 * lift wraps an incoming handle in a new App, while read and write run those same two steps over a
 * buffer.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeApp: FfiConverter<App, Long> {
    override fun lift(value: Long): App {
        return App(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): App {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun lower(value: App): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: App): ULong = 8UL

    override fun write(value: App, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
