/*
 * Passes Session objects across the boundary as 64-bit handles. Rust-backed instances travel as
 * cloned handles, while other Kotlin implementations are stored in handleMap and referenced by
 * key.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSession: FfiConverter<Session, Long> {
    private val handleMap = UniffiHandleMap<Session>()

    override fun lift(value: Long): Session {
        // Handles with the low bit clear belong to Rust objects; others index the local handle map.
        if ((value and 1.toLong()) == 0L) {
            return SessionImpl(UniffiWithHandle, value)
        }
        // Removing the entry rather than just reading it means each key inserted by lower can be
        // lifted only once.
        return handleMap.remove(value)
    }

    override fun lower(value: Session): Long {
        if (value is SessionImpl) {
            return value.uniffiCloneHandle()
        }
        return handleMap.insert(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: Session) = 8UL
    override fun write(value: Session, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    internal fun getHandleMap(): UniffiHandleMap<Session> {
        return handleMap
    }
}
