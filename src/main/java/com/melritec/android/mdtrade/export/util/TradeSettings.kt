/*
 * Reads and writes two trade settings in the app's PreferenceStore, each keyed to the current
 * account. The qty-or-amount flag uses a key suffixed with "_" and the capital id, and defaults to
 * false. The trigger count uses a key prefixed with the user uuid, and defaults to "1". Values are
 * read through sharedPreferences and written through putValue.
 */
package com.melritec.android.mdtrade.export.util

import app.account.AccountStorage
import app.account.AppPreferences
import com.melritec.core.preferences.PreferenceStore

/**
 * Utils for operating the trade settings.
 */
object TradeSettings {
    private val preferences: PreferenceStore = AppPreferences.preferences
    private val INPUT_QTY_OR_AMOUNT_KEY = "trade_input_qty_or_amount"
    /**
     * Public key suffix; the uuid is prepended with no separator.
     */
    const val TRIGGER_COUNT_SETTING_KEY = "trade_trigger_count_setting"

    @JvmStatic
    val isInputQtyOrAmount: Boolean
        get() = preferences.sharedPreferences.getBoolean(INPUT_QTY_OR_AMOUNT_KEY + "_" + AccountStorage.getCapitalId(), false)

    @JvmStatic
    fun setInputQtyOrAmount(isAmount: Boolean) {
        preferences.putValue(INPUT_QTY_OR_AMOUNT_KEY + "_" + AccountStorage.getCapitalId(), isAmount)
    }

    var triggerCount: String
        get() = preferences.sharedPreferences
            .getString(AccountStorage.getUuid() + TRIGGER_COUNT_SETTING_KEY, "1")
            ?: "1"
        set(count) {
            preferences.putValue(AccountStorage.getUuid() + TRIGGER_COUNT_SETTING_KEY, count)
        }
}
