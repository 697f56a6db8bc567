/*
 * Builds outgoing frames. buildFrame optionally gzips the body, packs type, opt, compression and
 * version into one header byte, and writes cmd, request id, a fixed 15000 short and a 3-byte
 * length before the body. The four encode methods differ only in the opt and compression bits they
 * fix.
 */
package com.melritec.common.quoteCenter.quotews;

import androidx.annotation.IntRange;

import com.melritec.common.utils.GzipUtils;
import com.melritec.core.uitls.LogUtils2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class FrameEncoder {

    static ByteBuffer encodeCompressed(@IntRange(from = 1, to = 3) int frameType, int version, int cmd_code, int requestId, byte[] body) {
        return buildFrame(frameType, 0, 1, version, cmd_code, requestId, body);
    }

    /**
     * 编码压缩数据包，可选标志位置 1
     */
    static ByteBuffer encodeCompressedAlt(@IntRange(from = 1, to = 3) int frameType, int version, int cmd_code, int requestId, byte[] body) {
        return buildFrame(frameType, 1, 1, version, cmd_code, requestId, body);
    }

    /**
     * The header is 11 bytes (1 flag, 1 cmd, 4 request id, 2 fixed short, 3 length), all
     * big-endian. For example, frameType 1, opt 0, compressed 1 and version 0 give flag 0x21.
     */
    static ByteBuffer buildFrame(@IntRange(from = 1, to = 3) int frameType, @IntRange(from = 0, to = 1) int optionalFlag, @IntRange(from = 0, to = 1) int compressedFlag, int version, int cmd_code, int requestId, byte[] body) {
        if (body == null) {
            body = new byte[0];
        }
        if (compressedFlag == 1) {
            // 压缩数据
            body = GzipUtils.compressBytes(body);
        }
        // If compression returns null, an empty body is sent instead of null.
        if (body == null) {
            body = new byte[0];
        }
        int bodyLength = body.length;
        ByteBuffer buffer = ByteBuffer.allocate(11 + bodyLength).order(ByteOrder.BIG_ENDIAN);
        byte config = 0;
        // 使用掩码确保只使用相应位数
        byte b = (byte) (config | ((byte) frameType & 0x0F)
                | (((byte) optionalFlag & 0x01) << 4)
                | (((byte) compressedFlag & 0x01) << 5)
                | (((byte) version & 0x03) << 6));
        buffer.put(b);
        buffer.put((byte) cmd_code);// 请求类型
        buffer.putInt(requestId);
        buffer.putShort((short) 15000);

        // 写入长度 BigEndian (3 bytes for bodyLength)
        {
            // Writes the low three bytes of bodyLength, most significant first; for example, 300
            // becomes 0x00 0x01 0x2C.
            buffer.put((byte) (bodyLength >> 16));
            buffer.put((byte) (bodyLength >> 8));
            buffer.put((byte) (bodyLength >> 0));
        }

        // The buffer is returned without flip(), so its position equals its limit.
        buffer.put(body);
        LogUtils2.debug("quoteWS", "sendRequest cmd_code : " + cmd_code + " requestId : " + requestId + " bodyLength : " + bodyLength);
        return buffer;
    }

    static ByteBuffer encodePlain(@IntRange(from = 1, to = 3) int frameType, int version, int cmd_code, int requestId, byte[] body) {
        return buildFrame(frameType, 0, 0, version, cmd_code, requestId, body);
    }

    static ByteBuffer encodePlainAlt(@IntRange(from = 1, to = 3) int frameType, int version, int cmd_code, int requestId, byte[] body) {
        return buildFrame(frameType, 1, 0, version, cmd_code, requestId, body);
    }
}
