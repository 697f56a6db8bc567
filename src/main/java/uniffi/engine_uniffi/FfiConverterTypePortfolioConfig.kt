/*
 * Serializes PortfolioConfig to and from a byte buffer as a currency sequence followed by two
 * booleans. It also computes the byte count that write will produce.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioConfig : FfiConverterRustBuffer<PortfolioConfig> {
    /**
     * Fields are read by position, so the constructor argument order must match the order in which
     * write emits them.
     */
    override fun read(buf: ByteBuffer): PortfolioConfig {
        return PortfolioConfig(
            FfiConverterSequenceTypeCurrency.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PortfolioConfig) = (
            FfiConverterSequenceTypeCurrency.allocationSize(value.riskInfoCurrencies) +
            FfiConverterBoolean.allocationSize(value.serverAchievesPl) +
            FfiConverterBoolean.allocationSize(value.skipNegativeTotalCash)
    )

    override fun write(value: PortfolioConfig, buf: ByteBuffer) {
            FfiConverterSequenceTypeCurrency.write(value.riskInfoCurrencies, buf)
            FfiConverterBoolean.write(value.serverAchievesPl, buf)
            FfiConverterBoolean.write(value.skipNegativeTotalCash, buf)
    }
}
