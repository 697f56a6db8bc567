/*
 * Reports whether the boolean app config flag charts_ca_icon is switched on.
 */
package com.melritec.common.utils

import com.melritec.common.manager.AppConfigManager

class ChartsConfigHolder {
    companion object {
        fun isCaIconEnabled(): Boolean = AppConfigManager.getInstance().getBooleanConfig("charts_ca_icon")
    }
}
