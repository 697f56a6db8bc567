/*
 * Stores one boolean under the key "market_bmp_tip" in the shared AppPreferences store, read by
 * isMarketTipShown and written by setMarketTipShown.
 */
package com.melritec.common.manager;

import com.melritec.core.preferences.PreferenceStore;

import app.account.AppPreferences;

/**
 * 市场提示
 */
public class MarketTipSettings {


    public static final PreferenceStore preferences = AppPreferences.preferences;

    /**
     * 是否已经显示过市场提示
     *
     * @return true-显示过
     */
    public static boolean isMarketTipShown() {
        return preferences.getBoolean("market_bmp_tip");
    }

    /**
     * 记录市场提示是否已经显示
     */
    public static void setMarketTipShown(boolean isDismiss) {
        // The value is stored exactly as passed, so false clears the flag again.
        preferences.putValue("market_bmp_tip", isDismiss);
    }
}
