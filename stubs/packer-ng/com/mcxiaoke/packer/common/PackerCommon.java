// Stand-in for packer-ng's helper (com.mcxiaoke.packer-ng:helper), which no registry serves.
package com.mcxiaoke.packer.common;

import java.io.File;
import java.io.IOException;

/**
 * Reads the channel that packer-ng writes into a release APK. This build does not pack its APKs
 * with packer-ng, so no APK carries a channel and the answer is always null (the app then uses
 * its default channel).
 */
public final class PackerCommon {

    public static String readChannel(File apk) throws IOException {
        if (!apk.isFile()) {
            throw new IOException("no apk at " + apk);
        }
        return null;
    }
}
