/*
 * Serves intraday trading settings per counter. A cached setting is loaded from TradePreferences
 * when the object is first used. getSetting and setSetting only read and replace that cached
 * field, and nothing is written back to storage. The buy, sell and clear-position getters ignore
 * the cache and parse the stored setting again on each call. Each of them falls back to the normal
 * counter's entry when the counter's own entry is null or fails its validity check.
 */
package app.trade.settings

import android.text.TextUtils
import com.melritec.mdtrade.data.entity.IntradayClearPositionSetting
import com.melritec.mdtrade.data.entity.IntradayDirectionSetting
import com.melritec.mdtrade.data.entity.IntradaySetting
import com.melritec.mdtrade.utils.getConfiguredCounterIds
import com.melritec.mdtrade.utils.getNormalCounterSetting
import com.melritec.mdtrade.utils.getOrCreateCounterSetting
import com.melritec.mdtrade.utils.hasClearPositionPrice
import com.melritec.mdtrade.utils.isDirectionSettingValid

object IntradaySettingManager {

    private var setting: IntradaySetting = TradePreferences.intradaySetting

    fun getCounterIdsExcluding(counterId: String?): List<String> {
        val setting = setting ?: return ArrayList()
        if (TextUtils.isEmpty(counterId)) {
            return ArrayList()
        }

        val result = ArrayList<String>()
        // An empty or null counterId yields an empty list. Otherwise every configured id except
        // the given one is returned in iteration order; for example, configured [A, B, C] with B
        // gives [A, C].
        for (configuredCounterId in setting.getConfiguredCounterIds()) {
            if (configuredCounterId != counterId) {
                result.add(configuredCounterId)
            }
        }
        return result
    }

    /**
     * If the counter's buy entry is null or fails isDirectionSettingValid, the normal counter's
     * buy entry is returned instead, and that entry may itself be null.
     */
    fun getBuyDirectionSetting(counterId: String): IntradayDirectionSetting? {
        val setting = TradePreferences.intradaySetting
        val buySetting = setting.getOrCreateCounterSetting(counterId).buySetting
        return if (buySetting != null && buySetting.isDirectionSettingValid()) {
            buySetting
        } else {
            setting.getNormalCounterSetting().buySetting
        }
    }

    /**
     * The counter's clear entry is used only when it has a clear-position price; otherwise the
     * normal counter's clear entry is returned, possibly null.
     */
    fun getClearPositionSetting(counterId: String): IntradayClearPositionSetting? {
        val setting = TradePreferences.intradaySetting
        val clearSetting = setting.getOrCreateCounterSetting(counterId).clearSetting
        return if (clearSetting != null && clearSetting.hasClearPositionPrice()) {
            clearSetting
        } else {
            setting.getNormalCounterSetting().clearSetting
        }
    }

    fun getSetting(): IntradaySetting {
        return setting
    }

    fun setSetting(intradaySetting: IntradaySetting) {
        setting = intradaySetting
    }

    /**
     * Mirrors getBuyDirectionSetting for the sell side: an invalid or null counter sell entry
     * falls back to the normal counter's sell entry.
     */
    fun getSellDirectionSetting(counterId: String): IntradayDirectionSetting? {
        val setting = TradePreferences.intradaySetting
        val sellSetting = setting.getOrCreateCounterSetting(counterId).sellSetting
        return if (sellSetting != null && sellSetting.isDirectionSettingValid()) {
            sellSetting
        } else {
            setting.getNormalCounterSetting().sellSetting
        }
    }
}
