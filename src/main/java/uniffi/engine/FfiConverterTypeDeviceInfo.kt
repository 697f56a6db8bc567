/*
 * Converts a DeviceInfo record to and from a byte buffer as three strings. write emits deviceId,
 * name and model in that order, and read takes three strings back in the same order.
 * allocationSize adds up their encoded sizes so a buffer can be sized before writing.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeDeviceInfo: FfiConverterRustBuffer<DeviceInfo> {
    override fun read(buf: ByteBuffer): DeviceInfo {
        return DeviceInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceInfo) = (
            FfiConverterString.allocationSize(value.`deviceId`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`model`)
    )

    override fun write(value: DeviceInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`deviceId`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterString.write(value.`model`, buf)
    }
}
