package uniffi.engine

import java.nio.ByteBuffer
import uniffi.engine_uniffi.FfiConverterUByte

/**
 * Tags 1 to 4 select the variant. read, write and allocationSize must list the fields in the same
 * order.
 */
public object FfiConverterTypeApiError2: FfiConverterRustBuffer<ApiError2>{
    override fun read(buf: ByteBuffer): ApiError2 {
        return when(buf.getInt()) {
            // Request fields are read in this order: code, traceId, msg. Here traceId comes before
            // msg.
            1 -> ApiError2.Request(
                FfiConverterInt.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // Http fields are read in this order: code, status, msg, detail, traceId, headers,
            // data. Here msg comes before traceId, unlike Request.
            2 -> ApiError2.Http(
                FfiConverterInt.read(buf),
                FfiConverterUShort.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterMapStringString.read(buf),
                FfiConverterString.read(buf),
                )
            // WebSocket carries a ULong code and a UByte status.
            3 -> ApiError2.WebSocket(
                FfiConverterULong.read(buf),
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> ApiError2.Other(
                FfiConverterInt.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each case adds the 4-byte tag to its fields' sizes. String fields make the total an upper
     * bound, not an exact size.
     */
    override fun allocationSize(value: ApiError2): ULong {
        return when(value) {
            is ApiError2.Request -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterInt.allocationSize(value.code)
                + FfiConverterString.allocationSize(value.traceId)
                + FfiConverterString.allocationSize(value.msg)
            )
            is ApiError2.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterInt.allocationSize(value.code)
                + FfiConverterUShort.allocationSize(value.status)
                + FfiConverterString.allocationSize(value.msg)
                + FfiConverterString.allocationSize(value.detail)
                + FfiConverterString.allocationSize(value.traceId)
                + FfiConverterMapStringString.allocationSize(value.headers)
                + FfiConverterString.allocationSize(value.data)
            )
            is ApiError2.WebSocket -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterULong.allocationSize(value.code)
                + FfiConverterUByte.allocationSize(value.status)
                + FfiConverterString.allocationSize(value.detail)
            )
            is ApiError2.Other -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterInt.allocationSize(value.code)
                + FfiConverterString.allocationSize(value.detail)
            )
        }
    }

    /**
     * The tags written here must match the cases in read. Changing a number or the field order
     * breaks decoding on the other side.
     */
    override fun write(value: ApiError2, buf: ByteBuffer){
        when(value) {
            is ApiError2.Request -> {
                buf.putInt(1)
                FfiConverterInt.write(value.code, buf)
                FfiConverterString.write(value.traceId, buf)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is ApiError2.Http -> {
                buf.putInt(2)
                FfiConverterInt.write(value.code, buf)
                FfiConverterUShort.write(value.status, buf)
                FfiConverterString.write(value.msg, buf)
                FfiConverterString.write(value.detail, buf)
                FfiConverterString.write(value.traceId, buf)
                FfiConverterMapStringString.write(value.headers, buf)
                FfiConverterString.write(value.data, buf)
                Unit
            }
            is ApiError2.WebSocket -> {
                buf.putInt(3)
                FfiConverterULong.write(value.code, buf)
                FfiConverterUByte.write(value.status, buf)
                FfiConverterString.write(value.detail, buf)
                Unit
            }
            is ApiError2.Other -> {
                buf.putInt(4)
                FfiConverterInt.write(value.code, buf)
                FfiConverterString.write(value.detail, buf)
                Unit
            }
        }
    }

}
