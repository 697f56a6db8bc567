/*
 * Decides whether push is usable by matching the app's signing SHA1 and build flavor against the
 * current environment flag, and picks which environment push should target. Flavor and the debug
 * flag are static state set from outside. If flavor is not set before either query, the status
 * reports push as unavailable and the environment falls back to pre-online unless a stored
 * preference exists.
 */
package com.melritec.common.utils;

import android.text.TextUtils;

import com.melritec.common.env.EnvManager;
import com.melritec.common.global.constant.EnvConstants;
import appcontext.AppContextHolder;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import app.account.AppPreferences;

public class PushUtils {
    private static String flavor;
    /**
     * Computed once when the class initializes, so AppContextHolder must already hold a context
     * the first time PushUtils is touched; it is later compared verbatim with debugSha1.
     */
    private static final String signSha1 = ChannelConfig.getPackageSignatureDigest(AppContextHolder.getContext(), AppContextHolder.getContext().getPackageName(), "SHA1");
    private static boolean debugEnabled = false;
    // SHA1 fingerprint of the debug signing certificate, normalized to lowercase hex without separators
    private static final String debugSha1 = "E0:63:30:86:1B:FA:58:B9:CE:78:72:7E:04:4E:24:50:9E:BB:D5:F9".replace(":", "").toLowerCase();

    public static String getFlavor() {
        return flavor;
    }

    public static String getPushStatusText() {
        String signSHA1 = signSha1;
        LogUtils2.i("signSHA1====", signSHA1);
        LogUtils2.i("mFlavor====", flavor);
        // Read up front, but used only in branches where the flavor and signature already match.
        int env = EnvManager.INSTANCE.getCurrentFlag();
        if (TextUtils.isEmpty(flavor) || TextUtils.isEmpty(signSHA1)) {
            return "推送Not available";
        } else {
            // A debug signature enables push only for the ts or dev flavor in the canary or dev
            // environment. Any other signature enables it only for the pre or online flavor in the
            // pre-online or online environment. For example, the dev flavor with a non-debug
            // signature gives unavailable.
            if (debugSha1.equals(signSHA1)) {
                if ("ts".equals(flavor) || "dev".equals(flavor)) {
                    if (EnvConstants.ENV_CANARY == env
                            || EnvConstants.ENV_DEV == env) {
                        return "测试环境推送enable";
                    } else {
                        return "推送Not available";
                    }
                } else {
                    return "推送Not available";
                }
            } else {
                if ("pre".equals(flavor) || "online".equals(flavor)) {
                    if (EnvConstants.ENV_PRE_ONLINE == env
                            || EnvConstants.ENV_ON_LINE == env) {
                        return "正式环境推送enable";
                    } else {
                        return "推送Not available";
                    }
                } else {
                    return "推送Not available";
                }
            }
        }
    }

    public static int getPushEnvironment() {
        // A stored environment preference takes priority over flavor; only when it is empty does
        // the flavor choose, and an unknown or null flavor maps to pre-online.
        String  strEnvinronmentTag = AppPreferences.getAppEnvironment();
        if (TextUtils.isEmpty(strEnvinronmentTag)) {
            if ("online".equals(flavor)) {
                return EnvConstants.ENV_ON_LINE;
            } else if ("ts".equals(flavor)) {
                return EnvConstants.ENV_CANARY;
            } else if ("dev".equals(flavor)) {
                return EnvConstants.ENV_DEV;
            } else
                return EnvConstants.ENV_PRE_ONLINE;
        } else {
            // The stored tag is treated as the numeric environment flag itself.
            return NumberUtils.parseInt(strEnvinronmentTag);
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setFlavor(String flavor) {
        PushUtils.flavor = flavor;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        PushUtils.debugEnabled = debugEnabled;
    }
}
