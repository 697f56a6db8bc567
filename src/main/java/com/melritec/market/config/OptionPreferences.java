/*
 * Keeps option-related flags in a PlainPreferenceStore named "app_option_show_setting": whether
 * options are being entered for the first time, whether they were ever clicked, when the no-click
 * period started, and a daily tip flag. The tip uses keys that are dates formatted "yyyy.MM.dd".
 * hasTodayKey reads today's key and setFlag writes any key as true. isAfterResetTime tells whether
 * today differs from the date resetDisplayDate last saved, and resetTodayKey deletes the date keys
 * of earlier days.
 */
package com.melritec.market.config;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 期权设置
 */
public class OptionPreferences {
    /**
     * One store shared by the whole class: every getter reads through its SharedPreferences, and
     * every setter writes through putValue.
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
     * Returns false for a key that was never set.
     */
    public static boolean getBooleanPref(String key) {
        return PREFS.getSharedPreferences().getBoolean(key, false);
    }

    /**
     * Returns 0 when no start time has been recorded.
     */
    public static long getNoneClickOptionStartTime() {
        return PREFS.getSharedPreferences().getLong(KEY_NONE_CLICK_START_TIME, 0);
    }

    public static boolean isClickOption() {
        return PREFS.getSharedPreferences().getBoolean(KEY_IS_CLICK_OPTION, false);
    }

    /**
     * Stays true until setFirstEntreOptionDone writes false.
     */
    public static boolean isFirstEntreOption() {
        return PREFS.getSharedPreferences().getBoolean(KEY_FIRST_ENTRE_OPTION, true);
    }

    public static void setFlag(String key) {
        PREFS.putValue( key, true);
    }

    public static void setClickOption() {
        PREFS.putValue( KEY_IS_CLICK_OPTION, true);
    }

    public static void setFirstEntreOptionDone() {
        PREFS.putValue( KEY_FIRST_ENTRE_OPTION, false);
    }

    /**
     * Records wall-clock milliseconds at the moment of the call.
     */
    public static void setNoneClickOptionStartTime() {
        PREFS.putValue( KEY_NONE_CLICK_START_TIME, System.currentTimeMillis());
    }

    /**
     * 期权入口提示: the days it played are setFlag keys ("yyyy.MM.dd"); the last day they were
     * cleared is kept under this key.
     */
    public static final String KEY_TIP_RESET_DATE = "optionTipResetDate";

    /**
     * Gives today's date in the same pattern that is used for the tip keys and for the
     * KEY_TIP_RESET_DATE value.
     */
    private static String today() {
        return DateUtils.format(new Date(), "yyyy.MM.dd");
    }

    public static boolean hasTodayKey() {
        return getBooleanPref(today());
    }

    /** A new day since the days' keys were last cleared. */
    public static boolean isAfterResetTime() {
        return !today().equals(PREFS.getString(KEY_TIP_RESET_DATE));
    }

    public static void resetDisplayDate() {
        PREFS.putValue(KEY_TIP_RESET_DATE, today());
    }

    /** Removes the keys of the days before today. */
    public static void resetTodayKey() {
        String today = today();
        for (String key : new ArrayList<>(PREFS.getSharedPreferences().getAll().keySet())) {
            // Loops over a copy of the key set, so the remove calls do not change the set being
            // iterated. Only keys shaped as four, two and two digits separated by dots match, so
            // the named flags above are kept, and so is today's key.
            if (key.matches("\\d{4}\\.\\d{2}\\.\\d{2}") && !key.equals(today)) {
                PREFS.remove(key);
            }
        }
    }
}
