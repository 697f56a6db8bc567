// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.util;

/** The push client's id; 0 when no push client is registered. */
public final class ShareDetailTicker {
    private ShareDetailTicker() {
    }

    public static int getClientId() {
        return 0;
    }
}
