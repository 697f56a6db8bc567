/*
 * Moves WsCallback values as 64-bit handles. Rust-backed WsCallbackImpl instances are lowered by
 * cloning their handle, and any other implementation is inserted into handleMap, which
 * getHandleMap exposes to other code in the module.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWsCallback: FfiConverter<WsCallback, Long> {
    private val handleMap = UniffiHandleMap<WsCallback>()

    override fun lift(value: Long): WsCallback {
        // Handles with the low bit clear belong to Rust objects; others index the local handle map.
        if ((value and 1.toLong()) == 0L) {
            return WsCallbackImpl(UniffiWithHandle, value)
        }
        // Odd handles are taken out of handleMap, so a stored callback is released from the map on
        // its first lift.
        return handleMap.remove(value)
    }

    override fun lower(value: WsCallback): Long {
        if (value is WsCallbackImpl) {
            return value.uniffiCloneHandle()
        }
        return handleMap.insert(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: WsCallback) = 8UL
    override fun write(value: WsCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    internal fun getHandleMap(): UniffiHandleMap<WsCallback> {
        return handleMap
    }
}
