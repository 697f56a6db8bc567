/*
 * applyTheme chooses day or night from the saved setting or from the system's dark mode, then
 * loads the night skin or restores the default skin only when that differs from the current skin.
 */
package com.melritec.account.utils;

import android.content.res.Configuration;

import com.melritec.account.AccountPreferences;
import com.melritec.account.config.AccountSettings;

import appcontext.AppContextHolder;
import skin.support.SkinCompatManager;

/**
 * 日间 / 夜间主题：按保存的主题（跟随系统时按系统深色模式）切换皮肤。
 */
public final class ThemeUtils {

    public static final String SKIN_NIGHT = "night";

    private ThemeUtils() {
    }

    /**
     * 应用当前应该使用的主题；皮肤已是该主题时不重复加载。
     */
    public static void applyTheme() {
        boolean night = shouldUseNight();
        // When the current skin already matches, nothing is loaded, so calling this repeatedly
        // costs little.
        if (night == isNightMode()) {
            return;
        }
        if (night) {
            SkinCompatManager.getInstance().loadSkin(SKIN_NIGHT);
        } else {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        }
    }

    static boolean shouldUseNight() {
        if (AccountSettings.isAutoThemeAndroid()) {
            // Only the night bits of uiMode are compared, so other uiMode flags do not affect the
            // result.
            int mode = AppContextHolder.getContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            return mode == Configuration.UI_MODE_NIGHT_YES;
        }
        // When automatic theme is off, only a saved theme equal to "dark" selects night; any other
        // value, null included, means day.
        return "dark".equals(AccountPreferences.getInstance().getAppTheme());
    }

    /**
     * 当前皮肤是否为夜间皮肤。
     */
    public static boolean isNightMode() {
        return SkinCompatManager.getInstance().isNightMode();
    }

    public static boolean isDarkMode() {
        return isNightMode();
    }
}
