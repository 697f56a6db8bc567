/*
 * Converts an Industry record to and from a byte buffer as four strings: counterId, market, name
 * and code. read rebuilds the record from four strings in the order that write emits them.
 * allocationSize adds up the four encoded sizes so the buffer can be sized first.
 */
package uniffi.engine

import java.nio.ByteBuffer

internal object FfiConverterTypeIndustry: FfiConverterRustBuffer<Industry> {
    override fun read(buf: ByteBuffer): Industry {
        return Industry(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Industry) = (
            FfiConverterString.allocationSize(value.`counterId`) +
            FfiConverterString.allocationSize(value.`market`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`code`)
    )

    /**
     * This order must match the positional arguments that read passes to the constructor.
     */
    override fun write(value: Industry, buf: ByteBuffer) {
            FfiConverterString.write(value.`counterId`, buf)
            FfiConverterString.write(value.`market`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterString.write(value.`code`, buf)
    }
}
