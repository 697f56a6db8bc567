package uniffi.engine

import java.nio.ByteBuffer

/**
 * Tag 1 is NoOp with no fields, and tag 2 is Http followed by its url string. Any other tag
 * throws.
 */
public object FfiConverterTypeBeaconConfig: FfiConverterRustBuffer<BeaconConfig> {
    override fun read(buf: ByteBuffer): BeaconConfig {
        return when (buf.getInt()) {
            1 -> BeaconConfig.NoOp
            2 -> BeaconConfig.Http(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: BeaconConfig): ULong {
        return when(value) {
            is BeaconConfig.NoOp -> 4UL
            is BeaconConfig.Http -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterString.allocationSize(value.url)
                    )
        }
    }

    override fun write(value: BeaconConfig, buf: ByteBuffer) {
        when(value) {
            is BeaconConfig.NoOp -> {
                buf.putInt(1)
                Unit
            }
            is BeaconConfig.Http -> {
                buf.putInt(2)
                FfiConverterString.write(value.url, buf)
                Unit
            }
        }
    }


}
