/*
 * Stops the chain unless the option_strategy feature is switched on in the app config and also
 * enabled in ConfigManager. No dialog or navigation is shown when it stops.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager

internal class OptionStrategyInterceptor :Interceptor2{
    override fun intercept(chain: InterceptorChain) {
        val isFeatureOn = AppConfigManager.getInstance().isFeatureOn("option_strategy")
        val isFeatureEnabled = isFeatureOn && ConfigManager.getInstance().isFeatureEnabled("option_strategy")
        if (!isFeatureOn||!isFeatureEnabled) {
            return
        }
        chain.proceed()
    }
}
