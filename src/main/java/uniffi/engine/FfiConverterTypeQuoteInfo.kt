/*
 * Converts a QuoteInfo to and from a byte buffer as a Long watchedAt, a String price and an
 * optional decimal adjusted, in that order.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeQuoteInfo: FfiConverterRustBuffer<QuoteInfo> {
    override fun read(buf: ByteBuffer): QuoteInfo {
        return QuoteInfo(
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeDecimal.read(buf),
        )
    }

    /**
     * Gives the buffer size before write runs, so any field added to write must also be counted
     * here.
     */
    override fun allocationSize(value: QuoteInfo) = (
            FfiConverterLong.allocationSize(value.watchedAt) +
                    FfiConverterString.allocationSize(value.price) +
                    FfiConverterOptionalTypeDecimal.allocationSize(value.adjusted)
            )

    override fun write(value: QuoteInfo, buf: ByteBuffer) {
        FfiConverterLong.write(value.watchedAt, buf)
        FfiConverterString.write(value.price, buf)
        FfiConverterOptionalTypeDecimal.write(value.adjusted, buf)
    }
}
