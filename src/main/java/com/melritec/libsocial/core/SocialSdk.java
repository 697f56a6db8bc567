package com.melritec.libsocial.core;

/**
 * The social SDK: holds its config. Until the app sets one, an empty config (no ids, no
 * platforms) stands, so every platform reads as not configured.
 */
public class SocialSdk {
    private static final SocialSdk INSTANCE = new SocialSdk();
    private SocialConfig2 config;

    private SocialSdk() {
    }

    public static SocialSdk getInstance() {
        return INSTANCE;
    }

    /** Returns the config, making the empty one on first use. */
    public synchronized SocialConfig2 init() {
        if (config == null) {
            config = new SocialConfig2();
        }
        return config;
    }

    public synchronized void init(SocialConfig2 config) {
        this.config = config;
    }

    public SocialConfig2 getConfig() {
        return init();
    }
}
