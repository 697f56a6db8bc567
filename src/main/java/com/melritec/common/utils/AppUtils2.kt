package com.melritec.common.utils

import com.melritec.core.preferences.PlainPreferenceStore

/**
 * App-wide user settings read by the account views.
 */
object AppUtils2 {

    private const val TRADE_ACCOUNT_DISPLAY_TYPE = "trade_account_display_type"

    private val store by lazy { PlainPreferenceStore() }

    /** How trade accounts are named: "account_type" for the cash/financing label, else the org name. */
    fun getAccountType(): String = store.getString(TRADE_ACCOUNT_DISPLAY_TYPE)

    object UserManager {
        @JvmStatic
        fun getTradeAccountDisplayType(): String = getAccountType()
    }
}
