/*
 * Passes LogCallback objects as 8-byte handles: a LogCallbackImpl sends a cloned handle, while
 * other implementations are stored in handleMap and retrieved by lift.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeLogCallback: FfiConverter<LogCallback, Long> {
    internal val handleMap = UniffiHandleMap<LogCallback>()

    override fun lower(value: LogCallback): Long {
        if (value is LogCallbackImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): LogCallback {
        // Odd handles refer to Kotlin-side implementations kept in handleMap
        if ((value and 1L) == 0L) {
            return LogCallbackImpl(UniffiWithHandle, value)
        } else {
            // Removing rather than reading the entry means a handle inserted by lower is resolved
            // once.
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: LogCallback) = 8UL

    override fun write(value: LogCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
