// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

/** AppLog's payload encryption; without its native encryptor the first size bytes go out as they are. */
public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] encrypt(byte[] data, int size) {
        return data == null ? null : Arrays.copyOf(data, size);
    }
}
