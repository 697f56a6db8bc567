package uniffi.engine

import java.nio.ByteBuffer
import uniffi.engine_uniffi.UniffiHandleMap
import uniffi.engine_uniffi.UniffiWithHandle

/**
 * Even handles come from Rust and are wrapped. Odd handles index Kotlin objects in handleMap.
 */
public object FfiConverterTypeBeaconCallback: FfiConverter<BeaconCallback, Long> {
    internal val handleMap = UniffiHandleMap<BeaconCallback>()

    override fun lift(value: Long): BeaconCallback {
        // Lifting an odd handle removes it from the map, so each one can be lifted only once.
        if ((value and 1L) == 0L) {
            // Rust allocated this object, wrap it in the implementing class.
            return BeaconCallbackImpl(UniffiWithHandle, value)
        } else {
            // Kotlin allocated this object.
            return handleMap.remove(value)
        }
    }

    override fun lower(value: BeaconCallback): Long {
        if (value is BeaconCallbackImpl) {
            // Rust implementation of `BeaconCallback`, just return the handle directly.
            return value.uniffiCloneHandle()
        } else {
            // Kotlin implementation of `BeaconCallback`, allocate an odd handle.
            return handleMap.insert(value)
        }
    }

    override fun write(value: BeaconCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }


    override fun read(buf: ByteBuffer): BeaconCallback {
        return lift(buf.getLong())
    }

    /**
     * A handle is always one 8-byte Long.
     */
    override fun allocationSize(value: BeaconCallback) = 8UL

}
