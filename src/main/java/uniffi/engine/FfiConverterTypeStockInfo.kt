/*
 * Converts a StockInfo to and from a byte buffer as eleven fields in a fixed order: five strings,
 * an optional HoldingInfo, a QuoteInfo, an optional Industry, an optional LiveScope, an optional
 * list of strings and a Boolean. Each field goes to its own converter, which reads or writes at
 * the buffer's current position. Because of this, read, write and allocationSize must list the
 * fields in exactly the same order.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeStockInfo: FfiConverterRustBuffer<StockInfo> {
    override fun read(buf: ByteBuffer): StockInfo {
        // Arguments are positional, so the five leading strings must match the constructor's
        // parameter order, and mixing them up would not be caught at compile time.
        return StockInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeHoldingInfo.read(buf),
            FfiConverterTypeQuoteInfo.read(buf),
            FfiConverterOptionalTypeIndustry.read(buf),
            FfiConverterOptionalTypeLiveScope.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: StockInfo) = (
            FfiConverterString.allocationSize(value.counterId) +
                    FfiConverterString.allocationSize(value.market) +
                    FfiConverterString.allocationSize(value.code) +
                    FfiConverterString.allocationSize(value.name) +
                    FfiConverterString.allocationSize(value.adr) +
                    FfiConverterOptionalTypeHoldingInfo.allocationSize(value.holdingInfo) +
                    FfiConverterTypeQuoteInfo.allocationSize(value.quoteInfo) +
                    FfiConverterOptionalTypeIndustry.allocationSize(value.industry) +
                    FfiConverterOptionalTypeLiveScope.allocationSize(value.liveScope) +
                    FfiConverterOptionalSequenceString.allocationSize(value.icons) +
                    FfiConverterBoolean.allocationSize(value.tied)
            )

    override fun write(value: StockInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.counterId, buf)
        FfiConverterString.write(value.market, buf)
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.adr, buf)
        FfiConverterOptionalTypeHoldingInfo.write(value.holdingInfo, buf)
        // QuoteInfo is not optional, so this call writes its three fields inline in the same
        // buffer with no presence marker.
        FfiConverterTypeQuoteInfo.write(value.quoteInfo, buf)
        FfiConverterOptionalTypeIndustry.write(value.industry, buf)
        FfiConverterOptionalTypeLiveScope.write(value.liveScope, buf)
        FfiConverterOptionalSequenceString.write(value.icons, buf)
        FfiConverterBoolean.write(value.tied, buf)
    }
}
