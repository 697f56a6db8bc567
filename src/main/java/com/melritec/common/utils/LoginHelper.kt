/*
 * Runs an action only after login and trading checks pass. Both services are looked up through
 * RouterTable on each call. The checks run in a fixed order: trading permission first, then the
 * token and, if checkDeposit is set, trade readiness, then an optional trade token check.
 */
package com.melritec.common.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.TradeService

/**
 * [Description] 登录状态
 *
 */
object LoginHelper {
    @JvmStatic
    fun checkLoginAndTrade(
        context: Context,
        checkTradeToken: Boolean = false,
        checkDeposit: Boolean = true,
        callback: () -> Unit
    ) {
        val accountService = RouterTable.openAccountService().navigate().getResult() as AccountService
        val tradeService = RouterTable.openLongPortService().navigate().getResult() as LongPortService
        if (!tradeService.isTradingAllowed) {
            // When trading is not allowed, password verification starts, and callback runs only
            // from its onSuccess.
            tradeService.verifyPassword(context, object : TradeService.VerifyCallback {
                override fun onSuccess() {
                    callback()
                }
            })
        } else if (!accountService.isTokenValid || (checkDeposit && !accountService.isTradeReady)) {
            // This branch opens the account status page and never calls callback.
            RouterTable.openAccountStatus().navigate()
        } else {
            if (!checkTradeToken) {
                callback()
            } else {
                // The trade token check needs a FragmentActivity. With any other Context, the call
                // ends here without calling callback.
                if (context is FragmentActivity) {
                    LiveInputHelper.checkWithActivity(
                        context,
                        object : TokenCheckListener {
                            override fun onTokenChecked(success: Boolean) {
                                if (success) {
                                    callback()
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
