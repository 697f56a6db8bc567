/*
 * Holds the social SDK's settings, which an app fills either through the chained setters on the
 * config itself or through the Builder. The Builder creates one config when it is constructed and
 * writes every setting straight into it; build hands back that same object rather than a copy. The
 * platform factories are kept in the order they were added, and PlatformManager.create walks them
 * in that order to find the factory for a login target. The app id, key and secret are always set
 * together, and the WeChat app id can be set directly or through Builder.wechat.
 */
package com.melritec.libsocial.core;

import android.content.Context;

import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;

import java.util.ArrayList;
import java.util.List;

import converter.JsonConverter;
import sharing.ShareRequestAdapter;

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
    /**
     * The list is kept in the order factories were added, and duplicates are allowed because
     * addPlatform does not check for them. When two factories claim the same login target,
     * PlatformManager.create takes the first one.
     */
    private final List<PlatformFactory> platforms = new ArrayList<>();
    // The other platforms' keys, the notification icon, the adapters and the share interceptors
    // the app registers (ShareConfig); the platforms of this version read none of them.
    private int notificationIcon;
    private String wxSecret;
    private String wxTemplateId;
    private boolean wxOpenTemplate;
    private String dingTalkAppKey;
    private String dingTalkAppId;
    private String sinaKey;
    private String qqId;
    private String reserveAppId;
    private String spareAppId;
    private JsonConverter jsonConverter;
    private ShareRequestAdapter requestAdapter;
    /**
     * Interceptors are appended in the order they are registered, and adding the same one twice
     * keeps both entries.
     */
    private final List<ShareInterceptor> shareInterceptors = new ArrayList<>();

    public String getAppId() {
        return appId;
    }

    /**
     * All three values are replaced together, so a later call that passes null for one of them
     * clears it.
     */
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

    /**
     * This returns the config's own list, so anything added to it through this reference changes
     * the config.
     */
    public List<PlatformFactory> getPlatforms() {
        return platforms;
    }

    /** Rewrites a share's content for one share target before it goes out (a template of the app's). */
    public interface ShareInterceptor {
        ShareObj intercept(Context context, int target, ShareObj share);
    }

    /** Builds the config the app registers at start (ShareConfig.initShare). */
    public static class Builder {
        /**
         * This is the only config the builder fills, and every builder setter writes into it
         * directly.
         */
        private final SocialConfig2 config = new SocialConfig2();

        /**
         * The context is not stored.
         */
        public Builder(Context context) {
        }

        public Builder debug(boolean debug) {
            config.debug(debug);
            return this;
        }

        public Builder notificationIcon(int icon) {
            config.notificationIcon = icon;
            return this;
        }

        /**
         * The app id goes through wxAppId so that getWxAppId sees it, while the secret, template
         * id and template flag are only stored in their fields.
         */
        public Builder wechat(String appId, String secret, String templateId, boolean openTemplate) {
            config.wxAppId(appId);
            config.wxSecret = secret;
            config.wxTemplateId = templateId;
            config.wxOpenTemplate = openTemplate;
            return this;
        }

        public Builder dingTalkAppKey(String appKey) {
            config.dingTalkAppKey = appKey;
            return this;
        }

        public Builder dingTalkAppId(String appId) {
            config.dingTalkAppId = appId;
            return this;
        }

        public Builder sina(String appKey) {
            config.sinaKey = appKey;
            return this;
        }

        public Builder qq(String appId) {
            config.qqId = appId;
            return this;
        }

        public Builder reserveAppId(String appId) {
            config.reserveAppId = appId;
            return this;
        }

        public Builder spareAppId(String appId) {
            config.spareAppId = appId;
            return this;
        }

        public Builder addPlatform(PlatformFactory factory) {
            config.addPlatform(factory);
            return this;
        }

        public Builder jsonAdapter(JsonConverter converter) {
            config.jsonConverter = converter;
            return this;
        }

        public Builder requestAdapter(ShareRequestAdapter adapter) {
            config.requestAdapter = adapter;
            return this;
        }

        public Builder addShareInterceptor(ShareInterceptor interceptor) {
            config.shareInterceptors.add(interceptor);
            return this;
        }

        /**
         * Each call returns the same instance, so builder calls made after build still change the
         * config the app already holds.
         */
        public SocialConfig2 build() {
            return config;
        }
    }
}
