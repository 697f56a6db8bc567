/*
 * Encodes an AppInfo as six consecutive fields in a byte buffer: five strings and one Env, each
 * handled by its own converter.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

import uniffi.engine.FfiConverterTypeEnv

object FfiConverterTypeAppInfo : FfiConverterRustBuffer<AppInfo> {
    /**
     * Fields are read in the same order write emits them (directory, env, version, build,
     * bundleId, brandName); reordering either side shifts every later field.
     */
    override fun read(buf: ByteBuffer): AppInfo {
        return AppInfo(
            FfiConverterString.read(buf),
            FfiConverterTypeEnv.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Reports the byte count write produces as the sum of each field's encoded size, so a buffer
     * sized by it fits.
     */
    override fun allocationSize(value: AppInfo) = (
            FfiConverterString.allocationSize(value.`directory`) +
            FfiConverterTypeEnv.allocationSize(value.`env`) +
            FfiConverterString.allocationSize(value.`version`) +
            FfiConverterString.allocationSize(value.`build`) +
            FfiConverterString.allocationSize(value.`bundleId`) +
            FfiConverterString.allocationSize(value.`brandName`)
    )

    override fun write(value: AppInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`directory`, buf)
            FfiConverterTypeEnv.write(value.`env`, buf)
            FfiConverterString.write(value.`version`, buf)
            FfiConverterString.write(value.`build`, buf)
            FfiConverterString.write(value.`bundleId`, buf)
            FfiConverterString.write(value.`brandName`, buf)
    }
}
