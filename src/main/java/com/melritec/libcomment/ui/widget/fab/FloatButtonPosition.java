/*
 * Stores an x and a y coordinate as separate integers in the app's preferences under two fixed
 * keys, reading through getSharedPreferences and writing through putValue.
 */
package com.melritec.libcomment.ui.widget.fab;

import app.account.AppPreferences;

/**
 * FloatButton x y 存储工具
 *
 */
public class FloatButtonPosition {

    public static final String POS_X_KEY = "FLOAT_IMAGE_BUTTON_POS_X";
    public static final String POS_Y_KEY = "FLOAT_IMAGE_BUTTON_POS_Y";

    /**
     * Returns -1 when no x has been saved, and getPosY does the same for y, so a saved -1 looks
     * the same as no value.
     */
    public static int getPosX() {
        return AppPreferences.preferences.getSharedPreferences().getInt(POS_X_KEY, -1);
    }

    public static int getPosY() {
        return AppPreferences.preferences.getSharedPreferences().getInt(POS_Y_KEY, -1);
    }

    public static void setPosX(int x) {
        AppPreferences.preferences.putValue(POS_X_KEY, x);
    }

    public static void setPosY(int y) {
        AppPreferences.preferences.putValue(POS_Y_KEY, y);
    }
}
