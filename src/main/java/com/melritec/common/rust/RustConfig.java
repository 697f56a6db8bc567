package com.melritec.common.rust;

import com.melritec.common.manager.ConfigManager;

import app.account.AppPreferences;

/**
 * Switches that let quotes go through the Rust engine's websocket: the local (debug) switch, the
 * engine's grey-release switch and its websocket switch from the app config (keys named by
 * AppPreferences.rustSupportDark / rustSupportWebSocket; WSManager logs the first as "dark"). All
 * three must be on.
 */
public class RustConfig {

    public static final RustConfig instance = new RustConfig();

    /** The local switch, on unless turned off in the debug settings. */
    public boolean isLocalEnabled() {
        return AppPreferences.getBooleanPrefixed("rust.engine.enabled", true);
    }

    public boolean isFeatureEnabled() {
        return ConfigManager.getInstance().isFeatureEnabled(AppPreferences.rustSupportDark);
    }

    public boolean isWebsocketEnabled() {
        return ConfigManager.getInstance().isFeatureEnabled(AppPreferences.rustSupportWebSocket);
    }
}
