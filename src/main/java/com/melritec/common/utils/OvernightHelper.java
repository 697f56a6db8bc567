package com.melritec.common.utils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.FeatureSwitches;

/**
 * Overnight (24-hour US) trading: whether the server's feature switch turns it on.
 */
public class OvernightHelper {

    public static boolean isOvernightEnabled() {
        return ConfigManager.getInstance().isFeatureEnabled(FeatureSwitches.FeatureKeys.TRADE_OVERNIGHT);
    }
}
