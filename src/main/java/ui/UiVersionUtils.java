package ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;

/**
 * The version of the phone maker's system UI (MIUI, EMUI, ColorOS ...), sent with the device
 * fields of the tracker and engine headers; "" on a plain Android build.
 */
public class UiVersionUtils {

    private static final String[] KEYS = {"ro.miui.ui.version.name", "ro.build.version.emui",
            "ro.build.version.opporom", "ro.vivo.os.version", "ro.build.version.magic"};

    private static String uiVersion;

    public static String getUiVersion() {
        if (uiVersion == null) {
            String version = "";
            for (String key : KEYS) {
                version = getSystemProperty(key);
                if (!TextUtils.isEmpty(version)) {
                    break;
                }
            }
            uiVersion = version;
        }
        return uiVersion;
    }

    @SuppressLint("PrivateApi")
    private static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
