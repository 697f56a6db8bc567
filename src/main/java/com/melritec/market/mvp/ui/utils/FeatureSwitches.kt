/*
 * Exposes read-only feature flags as companion getters that query the config singletons on every
 * access, so no value is cached and each read sees the current config. Brokers holding visibility
 * needs two sources to agree, while the other flags read a single AppConfigManager switch.
 */
package com.melritec.market.mvp.ui.utils

import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.core.uitls.LogUtils2

class FeatureSwitches {
    companion object {

        /**
         * True only when AppConfigManager and ConfigManager both report the key enabled; either
         * one off hides the feature.
         */
        private val isBrokersHoldingSupported: Boolean
            get() = AppConfigManager.getInstance().isSwitchEnabled("stockdetail_brokersholding")
                && ConfigManager.getInstance().isFeatureEnabled("stockdetail_brokersholding")

        val isCostDistributionEnabled: Boolean
            get() = AppConfigManager
                .getInstance()
                .isSwitchEnabled("cost_distribution_new")

        val isFixedCurveHeightEnabled: Boolean
            get() {
                // Logs the switch value on every read, so frequent access produces repeated log
                // lines.
                val readDark = AppConfigManager
                        .getInstance()
                        .isSwitchEnabled("stock.charts.Indicator.switch")
                LogUtils2.i("TAG", "readDark fixedCurveHeight switch is $readDark")
                return readDark
            }

        val isBrokersHoldingVisible: Boolean
            get() = isBrokersHoldingSupported

        val isStockOverlayEnabled: Boolean
            get() = AppConfigManager
                .getInstance()
                .isSwitchEnabled("stock_overlay")
    }

}
