/*
 * Converts a PlatformInfo to and from a byte buffer as two strings, name first and then
 * systemVersion.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypePlatformInfo : FfiConverterRustBuffer<PlatformInfo> {
    override fun read(buf: ByteBuffer): PlatformInfo {
        // Both fields have the same type, so if this order differed from write, name and
        // systemVersion would be silently exchanged rather than failing.
        return PlatformInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PlatformInfo) = (
            FfiConverterString.allocationSize(value.name) +
                    FfiConverterString.allocationSize(value.systemVersion)
            )

    override fun write(value: PlatformInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.systemVersion, buf)
    }
}
