// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/** Picks the OAID reader for the device: this one has no vendor OAID service. */
public final class DeviceID {
    private DeviceID() {
    }

    public static IDeviceId with(Context context) {
        return new IDeviceId() {
            @Override
            public boolean supportOAID() {
                return false;
            }

            @Override
            public void doGet(IOAIDGetter getter) {
                getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
            }
        };
    }
}
