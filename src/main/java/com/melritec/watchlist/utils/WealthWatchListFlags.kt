/*
 * Holds two boolean flags. Each is read from preferences when the object first loads and written
 * back every time it is set.
 */
package com.melritec.watchlist.utils

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import app.watchlist.prefs.WatchlistPreferences
import app.account.AppPreferences

object WealthWatchListFlags {

  private const val PREF_KEY = "MainActivity_wealth_watch_list"

  /**
   * Whether the account signature is one of the two listed values is passed to isMinutesShown to
   * get the starting value.
   */
  var wealthWatchListEnabled: Boolean =
    (RouterTable.openAccountService().provider().get() as AccountService).getSignature().let { signature ->
      WatchlistPreferences.isMinutesShown(
        signature in arrayOf("more|YES", "optional|YES")
      )
    }
    set(show) {
      field = show
      WatchlistPreferences.setMinutesShown(show)
    }

  /**
   * Stored in AppPreferences under PREF_KEY.
   */
  var wealthWatchListCached: Boolean = AppPreferences.isWealthVisible(PREF_KEY)
    set(show) {
      field = show
      AppPreferences.setWealthVisible(PREF_KEY, show)
    }
}
