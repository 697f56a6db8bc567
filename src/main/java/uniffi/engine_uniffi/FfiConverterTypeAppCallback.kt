package uniffi.engine_uniffi

import java.nio.ByteBuffer

internal object FfiConverterTypeAppCallback: FfiConverter<AppCallback, Long> {
    internal val handleMap = UniffiHandleMap<AppCallback>()

    override fun lift(value: Long): AppCallback {
        // Handles with the lowest bit clear refer to objects on the Rust side;
        // the others were handed out by our own handle map.
        if ((value and 1L) == 0L) {
            return AppCallbackImpl(UniffiWithHandle, value)
        } else {
            // The entry is removed on lift, so each handle that lower inserted can be lifted only
            // once.
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): AppCallback {
        return lift(buf.getLong())
    }

    override fun lower(value: AppCallback): Long {
        // Rust-backed objects pass back their own handle. Any other implementation is stored in
        // handleMap to obtain one.
        if (value is AppCallbackImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun allocationSize(value: AppCallback): ULong = 8UL

    override fun write(value: AppCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
