package com.melritec.libsocial.core;

import com.melritec.libsocial.core.platform.PlatformFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The social SDK's settings: the app id, key and secret, WeChat's app id, debug logging and the
 * platforms the app offers.
 */
public class SocialConfig2 {
    private String appId;
    private String appKey;
    private String appSecret;
    private String wxAppId;
    private boolean debug;
    private final List<PlatformFactory> platforms = new ArrayList<>();

    public String getAppId() {
        return appId;
    }

    public SocialConfig2 appId(String appId, String appKey, String appSecret) {
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public SocialConfig2 wxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public SocialConfig2 debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SocialConfig2 addPlatform(PlatformFactory factory) {
        platforms.add(factory);
        return this;
    }

    public List<PlatformFactory> getPlatforms() {
        return platforms;
    }
}
