package com.melritec.common.utils;

import com.melritec.common.BuildInfo;

/**
 * Build-time switches of the app: debug flags, ids and the URI schemes its pages answer to.
 */
public final class DebugConfig {

    public static final boolean DEBUG = BuildInfo.DEBUG;
    public static final boolean isDebug = DEBUG;
    /** Verbose lifecycle logging of the base screens. */
    public static final boolean enabled = DEBUG;

    public static final String applicationId = "global.melritec.android";
    public static final String bundleId = applicationId;
    /** Sent as the app id header; the bundle id unless a build overrides it. */
    public static final String bundleIdOverride = bundleId;

    /** Server environment the build talks to: "prod", "ts" or "dev". */
    public static final String env = "prod";
    public static final String appScheme = "lb";
    public static final String envScheme = "lb";

    /** Third-party sign-in app ids; empty where the SDK is not configured. */
    public static final String WECHAT_APP_ID = "";
    public static final String ALIPAY_APP_ID = "";

    private DebugConfig() {
    }
}
