/*
 * JNA structure holding a length and a data pointer, laid out in that field order; ByValue passes
 * it by value.
 */
package uniffi.engine_uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
