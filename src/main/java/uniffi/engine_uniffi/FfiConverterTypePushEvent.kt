/*
 * Converts PushEvent to and from a byte buffer by passing each field to its own converter. It sums
 * those converters' sizes so the buffer can be sized before writing.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

/**
 * Wire order is command, ty, counterId, body, data. read, write and allocationSize must
 * follow it field for field.
 */
public object FfiConverterTypePushEvent : FfiConverterRustBuffer<PushEvent> {
    override fun read(buf: ByteBuffer): PushEvent {
        // The last field uses the converter from the uniffi.engine package rather than this
        // package's FfiConverterString. read, write and allocationSize all name that same
        // converter, so the three stay consistent.
        return PushEvent(
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalByteArray.read(buf),
            uniffi.engine.FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PushEvent) = (
            FfiConverterUInt.allocationSize(value.command) +
            FfiConverterString.allocationSize(value.ty) +
            FfiConverterOptionalString.allocationSize(value.counterId) +
            FfiConverterOptionalByteArray.allocationSize(value.body) +
            uniffi.engine.FfiConverterString.allocationSize(value.data)
    )

    override fun write(value: PushEvent, buf: ByteBuffer) {
            FfiConverterUInt.write(value.command, buf)
            FfiConverterString.write(value.ty, buf)
            FfiConverterOptionalString.write(value.counterId, buf)
            FfiConverterOptionalByteArray.write(value.body, buf)
            uniffi.engine.FfiConverterString.write(value.data, buf)
    }
}
