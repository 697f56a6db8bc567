package global.longbridge.libpierui.iconfont;

import android.text.TextUtils;

import java.util.Locale;

public class IconResolver {

    /**
     * Empty or null input gives "" without the prefix.
     */
    public static String toIconResName(String iconName) {
        if (TextUtils.isEmpty(iconName)) {
            return "";
        }
        // Example: "Arrow Down-Left" becomes "arrow_down_left" before the prefix is added;
        // toLowerCase uses Locale.ROOT.
        String resourceName = iconName.toLowerCase(Locale.ROOT).replace(" ", "_").replace("-", "_");
        return IconFontConfig.ICON_PREFIX + resourceName;
    }
}
