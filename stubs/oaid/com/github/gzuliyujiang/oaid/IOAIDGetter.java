// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves.
package com.github.gzuliyujiang.oaid;

/** Receives the device's OAID, or why it could not be had. */
public interface IOAIDGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
