/*
 * Converts a LiveScope to and from a byte buffer as a Long id followed by an Int status.
 */
package uniffi.engine

import java.nio.ByteBuffer

object FfiConverterTypeLiveScope : FfiConverterRustBuffer<LiveScope> {
    override fun read(buf: ByteBuffer): LiveScope {
        // Constructor arguments are positional, so they must stay in the id-then-status order that
        // write emits.
        return LiveScope(
            FfiConverterLong.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: LiveScope) = (
            FfiConverterLong.allocationSize(value.id) +
                    FfiConverterInt.allocationSize(value.status)
            )

    override fun write(value: LiveScope, buf: ByteBuffer) {
        FfiConverterLong.write(value.id, buf)
        FfiConverterInt.write(value.status, buf)
    }
}
