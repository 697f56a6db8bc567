/*
 * Wraps a stream so that skip keeps going until n bytes are skipped or the stream ends.
 */
package com.melritec.crop.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream is) {
        super(is);
    }

    @Override
    public long skip(long n) throws IOException {
        long remaining = n;
        while (remaining > 0) {
            final long chunk = in.skip(remaining);

            // A zero skip may be only a stall, so one byte is read instead; at end of stream the
            // count skipped so far is returned.
            if (chunk == 0L) {
                // 底层流跳过失败时改为读取一个字节，直到流结束
                if (read() < 0) {
                    return n - remaining;
                }
                remaining--;
            } else {
                remaining -= chunk;
            }
        }
        return n - remaining;
    }
}
