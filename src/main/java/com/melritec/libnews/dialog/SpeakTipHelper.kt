package com.melritec.libnews.dialog

import app.account.AppPreferences

/**
 * Whether the live chat's "@ the host" tip has served: once the user has @-mentioned someone in the
 * input dialog, the input bar shows the plain hint instead of the tip.
 */
class SpeakTipHelper {
    fun isAtTipShown(): Boolean = AppPreferences.preferences.getBoolean(KEY_AT_TIP_SHOWN)

    fun record() {
        AppPreferences.preferences.putValue(KEY_AT_TIP_SHOWN, true)
    }

    private companion object {
        const val KEY_AT_TIP_SHOWN = "key_live_at_tip_shown"
    }
}
