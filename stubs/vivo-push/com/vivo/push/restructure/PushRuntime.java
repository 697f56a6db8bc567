// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.restructure;

import android.app.Activity;
import android.content.Context;

/** The push runtime: its context, the push core's config and the guide dialog's state. */
public final class PushRuntime {
    private static final PushRuntime INSTANCE = new PushRuntime();
    private final Config config = new Config();
    private final GuideHelper guideHelper = new GuideHelper();

    public static PushRuntime getInstance() {
        return INSTANCE;
    }

    /** The running application. */
    public Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Config getConfig() {
        return config;
    }

    public GuideHelper getGuideHelper() {
        return guideHelper;
    }

    /** What the push core supports: with no core, profile sync is off (status 1) and no feature is on. */
    public static final class Config {
        public int getSyncStatus() {
            return 1;
        }

        public boolean isSupported(int feature) {
            return false;
        }
    }

    /** Whether a guide dialog is up over an activity: none is ever shown here. */
    public static final class GuideHelper {
        public boolean isShowing(Activity activity) {
            return false;
        }
    }
}
