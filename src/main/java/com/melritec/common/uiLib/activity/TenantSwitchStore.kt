/*
 * Holds enabled TenantSwitchType keys in an in-memory set; isEnabled checks a raw key string, not
 * the enum.
 */
package com.melritec.common.uiLib.activity

object TenantSwitchStore {
    private val enabledKeys = HashSet<String>()

    fun enable(featureType: TenantSwitchType) {
        enabledKeys.add(featureType.spKey)
    }

    fun isEnabled(key: String): Boolean = key in enabledKeys

    fun disable(type: TenantSwitchType) {
        enabledKeys.remove(type.spKey)
    }
}
