package com.melritec.market.config;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;

/**
 * 期权设置
 */
public class OptionPreferences {
    /**
     * All option flags live in the "app_option_show_setting" store, apart from the chart keys.
     */
    public static final PreferenceStore PREFS = new PlainPreferenceStore("app_option_show_setting");

    /**
     * 是否第一次进入期权
     */
    public static final String KEY_FIRST_ENTRE_OPTION = "isFirstEntreOption";

    /**
     * 是否点击过期权
     */
    public static final String KEY_IS_CLICK_OPTION = "isClickOption";

    /**
     * 从未点击过期权的起算时间
     */
    public static final String KEY_NONE_CLICK_START_TIME = "noneClickOptionStartTime";


    /**
     * Keys missing from the store read as false.
     */
    public static boolean getBooleanPref(String key) {
        return PREFS.getSharedPreferences().getBoolean(key, false);
    }

    public static long getNoneClickOptionStartTime() {
        return PREFS.getSharedPreferences().getLong(KEY_NONE_CLICK_START_TIME, 0);
    }

    public static boolean isClickOption() {
        return PREFS.getSharedPreferences().getBoolean(KEY_IS_CLICK_OPTION, false);
    }

    public static boolean isFirstEntreOption() {
        // Defaults to true, so a fresh install counts as a first entry until
        // setFirstEntreOptionDone runs.
        return PREFS.getSharedPreferences().getBoolean(KEY_FIRST_ENTRE_OPTION, true);
    }

    /**
     * Only ever writes true; nothing here resets a flag.
     */
    public static void setFlag(String key) {
        PREFS.putValue( key, true);
    }

    public static void setClickOption() {
        PREFS.putValue( KEY_IS_CLICK_OPTION, true);
    }

    public static void setFirstEntreOptionDone() {
        PREFS.putValue( KEY_FIRST_ENTRE_OPTION, false);
    }

    public static void setNoneClickOptionStartTime() {
        // Stores the current wall-clock time in milliseconds; 0 means it was never set.
        PREFS.putValue( KEY_NONE_CLICK_START_TIME, System.currentTimeMillis());
    }
}
