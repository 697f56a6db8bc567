package com.melritec.common.manager;

/**
 * What the app loads ahead once the privacy policy is agreed (network use is allowed from then on),
 * before the main screen asks for it: the app config.
 */
public final class AppBootstrap {
    private AppBootstrap() {
    }

    public static void preload() {
        AppConfigManager.getInstance().fetchAppConfigAsync();
    }
}
