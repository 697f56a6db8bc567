package com.melritec.watchlist.utils

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.rust.RustClientHolder
import kotlinx.coroutines.delay
import uniffi.engine_uniffi.Watchlist
import uniffi.engine_uniffi.WatchlistCallback

/**
 * 初始化自选股
 * 1. 如果已经存在同一个用户且初始化过，则不再初始化
 * 2. 如果此前已经存在不同用户，则需要重新初始化（清空旧的自选股数据）
 * 3. HttpClient 或账号未就绪时，每 50ms 重试一次
 */
internal suspend fun initWatchlistLambda(callback: WatchlistCallback) {

    // The account service is resolved before the lock so that the lookup never runs while the lock
    // is held.
    val user = RouterTable.openAccountService().getRoute().getService() as AccountService

    synchronized(getLock()) {
        // The same user returns early; initialization is marked as done only if the watchlist
        // already exists, otherwise the call that is building it marks it.
        if (!getAccountKey().isNullOrEmpty() && getAccountKey() == user.getUUid()) {
            if (getWatchlist() != null) {
                setInitializing(true)
            }
            return
        }

        // The key is recorded under the lock, so a concurrent call for the same user sees it
        // during its check.
        setAccountKey(user.getUUid())
    }

    logDebug("init::")
    // The old user's watchlist is dropped before it is rebuilt.
    setWatchlist(null)


    // Polls every 50 ms with no limit until both the HTTP client and the account key are
    // available.
    try {
        do {
            var isSuccess = false
            RustClientHolder.instance.getHttpClient()?.let {
                if (!getAccountKey().isNullOrEmpty()) {
                    setWatchlist(
                        Watchlist(
                            user.getUUid(),
                            user.getCurrentCapitalAccountChannel(),
                            user.getAccountId(),
                            it,
                            callback
                        )
                    )
                    logDebug("init success ${user.getCurrentCapitalAccountChannel()} ${user.getAccountId()}")
                    switchAccount()
                    isSuccess = true
                }
            }
            if (!isSuccess) {
                delay(50)
            }
        } while (!isSuccess)
    } catch (e: Throwable) {
        // An unfinished build clears the key so that a later call can build the watchlist again.
        synchronized(getLock()) {
            if (getWatchlist() == null && getAccountKey() == user.getUUid()) {
                setAccountKey("")
            }
        }
        throw e
    }


    // Set only after a watchlist exists, unless the early return happened first.
    setInitializing(true)
}
