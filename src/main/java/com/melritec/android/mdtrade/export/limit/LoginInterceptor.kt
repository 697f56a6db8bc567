/*
 * Sends the user to login when the token is invalid or trading is neither ready nor enabled, and
 * the chain stops there. Otherwise the chain continues.
 */
package com.melritec.android.mdtrade.export.limit

import android.content.Context
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

internal class LoginInterceptor(var context: Context?) : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
        // Navigation needs a context, so with none every check is skipped and the chain simply
        // continues.
        if (context == null) {
            chain.proceed()
            return
        }
        val accountService = RouterTable.openAccountService().get() as AccountService
        if (!accountService.isTokenValid) {
            RouterTable.login().navigate(context)
        } else if (!accountService.isTradeReady && !accountService.isTradeEnabled) {
            RouterTable.login().navigate(context)
        } else {
            chain.proceed()
        }
    }
}
