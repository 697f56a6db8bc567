/*
 * Serializes an AppConfig to and from a byte buffer by delegating its single portfolio field to
 * the PortfolioConfig converter, so its encoded size equals that field's size.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeAppConfig : FfiConverterRustBuffer<AppConfig> {
    override fun read(buf: ByteBuffer): AppConfig {
        return AppConfig(
            FfiConverterTypePortfolioConfig.read(buf),
        )
    }

    override fun allocationSize(value: AppConfig) = (
        FfiConverterTypePortfolioConfig.allocationSize(value.`portfolio`)
    )

    override fun write(value: AppConfig, buf: ByteBuffer) {
            FfiConverterTypePortfolioConfig.write(value.`portfolio`, buf)
    }
}
