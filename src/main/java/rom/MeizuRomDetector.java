/*
 * Decides whether the device runs a Meizu ROM by checking Build.BRAND first and then two vendor
 * system properties.
 */
package rom;

import android.os.Build;
import android.text.TextUtils;

import sysprop.SystemPropertyUtils;

/**
 * 魅族 ROM 检测
 */
public class MeizuRomDetector {

    /**
     * 是否是魅族ROM
     * 
     * @return true:是
     */
    public static boolean isMeizu() {
        if ("meizu".equalsIgnoreCase(Build.BRAND) || "mblu".equalsIgnoreCase(Build.BRAND)) {
            return true;
        }
        // Either property being non-empty is enough, and a null or empty lookup counts as absent.
        return !TextUtils.isEmpty(SystemPropertyUtils.getSystemProperty("ro.vendor.meizu.product.model")) 
            || !TextUtils.isEmpty(SystemPropertyUtils.getSystemProperty("ro.meizu.product.model"));

    }
}
