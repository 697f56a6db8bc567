/*
 * Keeps a per-region boolean in app preferences: markUsed sets it to true, isUsed reads it, and
 * nothing here clears it.
 */
package com.melritec.libnews.dialog

import app.account.AppPreferences
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

class LiveUsedAtStore {
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService

    fun isUsed(): Boolean {
        return AppPreferences.preferences.getBoolean(usedAtKey())
    }

    fun markUsed() {
        AppPreferences.preferences.putValue(usedAtKey(), true)
    }

    private fun usedAtKey(): String {
        // The region is read on every call, so each region keeps its own flag.
        return KEY_LIVE_USED_AT + accountService.region
    }

    companion object {
        private const val KEY_LIVE_USED_AT = "key_live_used_at"
    }
}
