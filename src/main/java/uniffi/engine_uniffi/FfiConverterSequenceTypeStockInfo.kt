/*
 * Encodes and decodes lists of StockInfo, whose type and element converter come from the
 * uniffi.engine package, as a 4-byte count followed by the elements in order.
 */
package uniffi.engine_uniffi

import java.nio.ByteBuffer
import uniffi.engine.FfiConverterTypeStockInfo
import uniffi.engine.StockInfo

public object FfiConverterSequenceTypeStockInfo: FfiConverterRustBuffer<List<StockInfo>> {
    override fun read(buf: ByteBuffer): List<StockInfo> {
        val len = buf.getInt()
        return List<StockInfo>(len) {
            FfiConverterTypeStockInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<StockInfo>): ULong {
        // The count prefix always takes four bytes, to match the putInt call in write.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStockInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StockInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStockInfo.write(it, buf)
        }
    }
}
