/*
 * Holds enabled MarketSwitchType keys in an in-memory set; isEnabled checks a raw key string
 * rather than the enum.
 */
package com.melritec.common.uiLib.activity

object  MarketFeatureStore {
    private val enabledKeys = HashSet<String>()

    fun enable(featureType: MarketSwitchType) {
        enabledKeys.add(featureType.spKey)
    }

    fun isEnabled(key: String): Boolean = key in enabledKeys

    fun disable(type: MarketSwitchType) {
        enabledKeys.remove(type.spKey)
    }
}
