/*
 * Stores the voice float icon's position in AppPreferences under the two keys. savePosition in
 * AbsFloatView writes here, and updateViewParams reads the values back for the voice view.
 */
package com.melritec.libnews.window;

import app.account.AppPreferences;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.DensityUtils;

public class VoiceFloatPosition {

    public static final String POS_X_KEY = "VOICE_FLOAT_ICON_POS_X";
    public static final String POS_Y_KEY = "VOICE_FLOAT_ICON_POS_Y";

    public static int getPosX() {
        return AppPreferences.preferences.getInteger("VOICE_FLOAT_ICON_POS_X");
    }

    /**
     * With no stored value, the default sits near the bottom: screen height minus 65dp, the icon
     * size, the navigation bar and the status bar. For example, 2000 − 195 − 150 − 130 − 75 = 1450
     * px at 3x density.
     */
    public static int getPosY() {
        int initTopMargin = DensityUtils.getScreenHeight(AppContextHolder.getAppContext()) - DensityUtils.dpToPx(65.0F) - VoiceFloatView.floatSize
                - DensityUtils.getNavigationBarHeight(AppContextHolder.getAppContext()) - DensityUtils.getStatusBarHeight(AppContextHolder.getAppContext());
        return AppPreferences.preferences.getSharedPreferences().getInt("VOICE_FLOAT_ICON_POS_Y", initTopMargin);
    }

    public static void setPosX(int posX) {
        AppPreferences.preferences.putValue("VOICE_FLOAT_ICON_POS_X", posX);
    }

    public static void setPosY(int posY) {
        AppPreferences.preferences.putValue("VOICE_FLOAT_ICON_POS_Y", posY);
    }

}
