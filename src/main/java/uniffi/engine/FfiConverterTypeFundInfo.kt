/*
 * Converts an eighteen-field fund record to and from a byte buffer, one field after another. write
 * emits each field in a fixed order. read takes the fields in that same order and passes them
 * straight to the FundInfo constructor by position. allocationSize adds up the per-field sizes so
 * the buffer can be sized before write fills it. All three methods must list the fields in the
 * same order, because moving a field in only one of them shifts every later field.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeFundInfo: FfiConverterRustBuffer<FundInfo> {
    /**
     * Reads seventeen strings and one Long. The Long is the eighth value, which write fills from
     * navTimestamp, so it must stay between the navChange and navChg reads.
     */
    override fun read(buf: ByteBuffer): FundInfo {
        return FundInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own encoded size, with navTimestamp sized by
     * FfiConverterLong rather than FfiConverterString. This list must name the same fields that
     * write emits so that the sized buffer matches what is written.
     */
    override fun allocationSize(value: FundInfo) = (
            FfiConverterString.allocationSize(value.`counterId`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`code`) +
            FfiConverterString.allocationSize(value.`currency`) +
            FfiConverterString.allocationSize(value.`fundAsset`) +
            FfiConverterString.allocationSize(value.`navValue`) +
            FfiConverterString.allocationSize(value.`navChange`) +
            FfiConverterLong.allocationSize(value.`navTimestamp`) +
            FfiConverterString.allocationSize(value.`navChg`) +
            FfiConverterString.allocationSize(value.`returnOneWeek`) +
            FfiConverterString.allocationSize(value.`returnOneMonth`) +
            FfiConverterString.allocationSize(value.`returnThreeMonths`) +
            FfiConverterString.allocationSize(value.`returnSixMonths`) +
            FfiConverterString.allocationSize(value.`returnYtd`) +
            FfiConverterString.allocationSize(value.`returnOneYear`) +
            FfiConverterString.allocationSize(value.`returnThreeYears`) +
            FfiConverterString.allocationSize(value.`returnFiveYears`) +
            FfiConverterString.allocationSize(value.`returnSinceInception`)
    )

    /**
     * Writes the fields in read's order. Nothing here checks that buf has room, so the buffer must
     * first be sized from allocationSize.
     */
    override fun write(value: FundInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`counterId`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterString.write(value.`code`, buf)
            FfiConverterString.write(value.`currency`, buf)
            FfiConverterString.write(value.`fundAsset`, buf)
            FfiConverterString.write(value.`navValue`, buf)
            FfiConverterString.write(value.`navChange`, buf)
            FfiConverterLong.write(value.`navTimestamp`, buf)
            FfiConverterString.write(value.`navChg`, buf)
            FfiConverterString.write(value.`returnOneWeek`, buf)
            FfiConverterString.write(value.`returnOneMonth`, buf)
            FfiConverterString.write(value.`returnThreeMonths`, buf)
            FfiConverterString.write(value.`returnSixMonths`, buf)
            FfiConverterString.write(value.`returnYtd`, buf)
            FfiConverterString.write(value.`returnOneYear`, buf)
            FfiConverterString.write(value.`returnThreeYears`, buf)
            FfiConverterString.write(value.`returnFiveYears`, buf)
            FfiConverterString.write(value.`returnSinceInception`, buf)
    }
}
