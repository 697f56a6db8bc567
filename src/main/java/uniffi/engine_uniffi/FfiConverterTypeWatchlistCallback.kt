/*
 * Moves WatchlistCallback values across the boundary as 64-bit handles. Even handles are wrapped
 * as WatchlistCallbackImpl, and other Kotlin implementations are kept in handleMap. read and write
 * just move the handle through the buffer as an 8-byte long.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWatchlistCallback: FfiConverter<WatchlistCallback, Long> {
    private val handleMap = UniffiHandleMap<WatchlistCallback>()

    override fun lift(value: Long): WatchlistCallback {
        // Handles with the low bit clear belong to Rust objects; others index the local handle map.
        if ((value and 1.toLong()) == 0L) {
            return WatchlistCallbackImpl(UniffiWithHandle, value)
        }
        return handleMap.remove(value)
    }

    override fun lower(value: WatchlistCallback): Long {
        if (value is WatchlistCallbackImpl) {
            return value.uniffiCloneHandle()
        }
        // A callback that is not a WatchlistCallbackImpl stays in handleMap until lift removes it
        // by the returned key.
        return handleMap.insert(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: WatchlistCallback) = 8UL
    override fun write(value: WatchlistCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    internal fun getHandleMap(): UniffiHandleMap<WatchlistCallback> {
        return handleMap
    }
}
