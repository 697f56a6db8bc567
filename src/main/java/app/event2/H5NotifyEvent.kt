/*
 * Wraps a keyed notification with an optional JSON payload. Each predicate compares key against
 * one fixed key string. isTradeTotpRequired combines the switchTotpAuth key check with two payload
 * fields.
 */
package app.event2

import android.text.TextUtils
import org.json.JSONObject

data class H5NotifyEvent(
    val key: String?,
    var value: JSONObject?
) {
    private val switchTotpAuthKey: String = "switchTotpAuth"
    private val mmfUpdateKey: String = "mmfUpdate"
    private val mmfUpgradeKey: String = "mmfUpgrade"
    private val mmfOpenKey: String = "mmfOpen"
    private val exchangeDoneKey: String = "exchangeDone"
    private val tradePasswordChangedKey: String = "tradePasswordChanged"

    /**
     * optString gives an empty string for a missing field, and the elvis operator covers a null
     * payload, so callers never get null.
     */
    fun getDeviceTotpSecret(): String = value?.optString("device_totp_secret") ?: ""

    fun isExchangeDone(): Boolean = exchangeDoneKey == key

    fun isMmfOpen(): Boolean = mmfOpenKey == key

    fun isMmfUpdate(): Boolean = mmfUpdateKey == key

    fun isMmfUpgrade(): Boolean = mmfUpgradeKey == key

    fun isResetOrChangePwdTotpAuth(): Boolean {
        return key == "resetPwdTotpAuth" || key == "changePwdTotpAuth"
    }

    fun isSwitchTotpAuth(): Boolean = switchTotpAuthKey == key

    fun isTradePasswordChanged(): Boolean = tradePasswordChangedKey == key

    fun isTradeTotpRequired(): Boolean {
        val isSwitchTotpAuth = isSwitchTotpAuth()
        // With no payload, the answer depends only on whether the key is switchTotpAuth.
        val obj = value ?: return isSwitchTotpAuth
        // optInt defaults to 0, so a missing flag counts as not required; all three conditions
        // must hold.
        return isSwitchTotpAuth && obj.optInt("trade_2fa_device_totp_auth", 0) == 1 && !TextUtils.isEmpty(getDeviceTotpSecret())
    }
}
