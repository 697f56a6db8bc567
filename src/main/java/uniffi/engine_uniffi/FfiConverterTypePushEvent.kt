package uniffi.engine_uniffi

import java.nio.ByteBuffer

/**
 * Wire order is command, ty, counterId, body, data. read, write and allocationSize_I7RO_PI must
 * follow it field for field.
 */
public object FfiConverterTypePushEvent : FfiConverterRustBuffer<PushEvent> {
    override fun read(buf: ByteBuffer): PushEvent {
        return PushEvent(
            FfiConverterUInt.read_OGnWXxg(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalByteArray.read(buf),
            uniffi.engine.FfiConverterString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: PushEvent) = (
            FfiConverterUInt.allocationSize_j8A87jM(value.command) +
            FfiConverterString.allocationSize_I7RO_PI(value.ty) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.counterId) +
            FfiConverterOptionalByteArray.allocationSize_I7RO_PI(value.body) +
            uniffi.engine.FfiConverterString.allocationSize_I7RO_PI(value.data)
    )

    override fun write(value: PushEvent, buf: ByteBuffer) {
            FfiConverterUInt.write_qim9Vi0(value.command, buf)
            FfiConverterString.write(value.ty, buf)
            FfiConverterOptionalString.write(value.counterId, buf)
            FfiConverterOptionalByteArray.write(value.body, buf)
            // data uses the uniffi.engine package's string converter, and read and sizing use that
            // same one.
            uniffi.engine.FfiConverterString.write(value.data, buf)
    }
}
