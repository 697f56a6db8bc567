package uniffi.engine

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Strings lowered directly use the RustBuffer length, but strings nested in other buffers carry a
 * 4-byte byte-count prefix.
 */
internal object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        val encoder = Charsets.UTF_8.newEncoder()
        // With REPORT, encode() throws CharacterCodingException on lone surrogates instead of
        // substituting.
        encoder.onMalformedInput(CodingErrorAction.REPORT)
        return encoder.encode(CharBuffer.wrap(value))
    }

    /**
     * Three bytes per UTF-16 char is the worst case, so this is an upper bound. For example,
     * "héllo" gives 5 * 3 + 4 = 19.
     */
    override fun allocationSize(value: String): ULong {
        // Allocate enough room to hold the full utf8 encoding plus the length prefix.
        return value.length.toULong() * 3UL + 4UL
    }

    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            return String(bytes, Charsets.UTF_8)
        } finally {
            // The buffer is freed even if the copy or decode throws.
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // This is the exact encoded size, with no prefix.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * The prefix counts UTF-8 bytes, not chars. For example, "é" is read as prefix 2, then 2
     * bytes.
     */
    override fun read(buf: ByteBuffer): String {
        // The length prefix
        val len = buf.getInt()
        val byteBuf = ByteArray(len)
        buf.get(byteBuf)
        return String(byteBuf, Charsets.UTF_8)
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
