/*
 * Syncs the watchlist engine with the account service's current account channel and id, then
 * initializes the watchlist. The stored values are compared and updated under the engine lock, and
 * the call returns early when nothing changed. Otherwise it polls every 50 ms until a watchlist
 * exists, passes it the new values, and finally calls initWatchlist.
 */
package com.melritec.watchlist.utils

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import kotlinx.coroutines.delay

internal class SwitchAccountAction {
    suspend fun run() {
        val service = RouterTable.openAccountService().route().navigation() as AccountService
        synchronized(WatchlistEngine.getLock()) {
            val token = WatchlistEngine.getAccountToken()
            // The action is skipped only when a stored uuid and a non-blank token already equal
            // the service's values; this return also skips initWatchlist.
            if (!WatchlistEngine.getAccountUuid().isNullOrEmpty() && !token.isNullOrBlank() && WatchlistEngine.getAccountToken() == service.currentCapitalAccountChannel && WatchlistEngine.getAccountUuid() == service.accountId) {
                return
            }
            WatchlistEngine.setAccountToken(service.currentCapitalAccountChannel)
            WatchlistEngine.setAccountUuid(service.accountId)
        }
        // Poll until the watchlist engine exists, then hand it the current account
        while (true) {
            WatchlistEngine.logDebug("switchAccount::${WatchlistEngine.getAccountToken()} - ${WatchlistEngine.getAccountUuid()}")
            val watchlist = WatchlistEngine.getWatchlist()
            if (watchlist != null) {
                // A failure in setAaid is ignored, and the loop still ends.
                runCatching { watchlist.setAaid(WatchlistEngine.getAccountToken(), WatchlistEngine.getAccountUuid()) }
                break
            }
            delay(50L)
        }
        WatchlistEngine.initWatchlist()
    }
}
