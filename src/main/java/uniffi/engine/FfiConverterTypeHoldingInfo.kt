/*
 * Converts a HoldingInfo record to and from a byte buffer as four strings: averageCost, currency,
 * totalQuantity and dilutedAvgCost. read, write and allocationSize all walk the fields in that
 * order.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeHoldingInfo: FfiConverterRustBuffer<HoldingInfo> {
    override fun read(buf: ByteBuffer): HoldingInfo {
        return HoldingInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: HoldingInfo) = (
            FfiConverterString.allocationSize(value.`averageCost`) +
            FfiConverterString.allocationSize(value.`currency`) +
            FfiConverterString.allocationSize(value.`totalQuantity`) +
            FfiConverterString.allocationSize(value.`dilutedAvgCost`)
    )

    /**
     * All four fields are strings, so swapping two writes without changing read would silently
     * exchange their values instead of failing.
     */
    override fun write(value: HoldingInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`averageCost`, buf)
            FfiConverterString.write(value.`currency`, buf)
            FfiConverterString.write(value.`totalQuantity`, buf)
            FfiConverterString.write(value.`dilutedAvgCost`, buf)
    }
}
