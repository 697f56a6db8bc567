/*
 * Lets the chain continue only when the token is valid and trading is either ready or enabled.
 * Otherwise it opens the account-status page and the chain stops there, so onAllPassed is not run.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

internal class AccountCheckInterceptor : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
       val accountService = RouterTable.openAccountService().get() as AccountService
        if (accountService.isTokenValid) {
            if (!accountService.isTradeReady && !accountService.isTradeEnabled) {
                RouterTable.openAccountStatus().build().navigation()
            } else {
                chain.proceed()
            }
        } else {
            RouterTable.openAccountStatus().build().navigation()
        }
    }
}
