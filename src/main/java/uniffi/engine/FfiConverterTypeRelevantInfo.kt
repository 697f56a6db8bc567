/*
 * Converts a RelevantInfo to and from a byte buffer as two strings, key first and then value.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeRelevantInfo : FfiConverterRustBuffer<RelevantInfo> {
    override fun read(buf: ByteBuffer): RelevantInfo {
        // Both arguments are strings, so if this order differed from write, key and value would be
        // swapped without any error.
        return RelevantInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RelevantInfo) = (
            FfiConverterString.allocationSize(value.key) +
                    FfiConverterString.allocationSize(value.value)
            )

    override fun write(value: RelevantInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.value, buf)
    }
}
