/*
 * Passes Watchlist objects as a raw 64-bit handle with no local handle map: lift always wraps the
 * handle and lower always clones it.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWatchlist: FfiConverter<Watchlist, Long> {

    override fun lift(value: Long): Watchlist {
        return Watchlist(UniffiWithHandle, value)
    }

    override fun lower(value: Watchlist): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: Watchlist) = 8UL
    override fun write(value: Watchlist, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

}
