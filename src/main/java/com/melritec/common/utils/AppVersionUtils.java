/*
 * Each getter ignores the Context it receives: both version methods return "0.0.0" and both
 * environment checks return false, whatever the build or channel.
 */
package com.melritec.common.utils;

import android.content.Context;

public class AppVersionUtils {
    public AppVersionUtils() {

    }

    public static String getAppVersionName(Context context) {
        return "0.0.0";
    }

    public static String getAppBuildVersion(Context context) {
        return "0.0.0";
    }

    public static boolean isTestEnvironment(Context context) {
        return false;
    }

    public static boolean isBetaChannel(Context context) {
        return false;
    }
}
