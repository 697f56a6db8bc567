/*
 * Resolves the account service through the router and exposes it as a no-argument function, so the
 * object can be passed anywhere a () -> AccountService supplier is expected. Each invoke() builds
 * a new route request and casts whatever the router's navigation returns.
 */
package com.melritec.libcomment.ui.activity

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService

object AccountServiceLocator : () -> AccountService {

    override fun invoke(): AccountService {
        val service: AccountService
        // This test compares AccountService with itself, so it always holds and the result always
        // comes from the openAccountService route. The cast throws if navigation yields null or an
        // object of another type.
        if (AccountService::class.java == AccountService::class.java) {
            service = RouterTable.openAccountService().build().navigation() as AccountService
        } else  if (AccountService::class.java == GlobalCommentService::class.java) {
            service = RouterTable.openGlobalCommentService().build().navigation() as AccountService
        } else  if (AccountService::class.java == NewsService::class.java) {
            service = RouterTable.openNewsService().build().navigation() as AccountService
        } else  if (AccountService::class.java == WealthService::class.java) {
            service = RouterTable.openWealthService().build().navigation() as AccountService
        } else  if (AccountService::class.java == WealthDataService::class.java) {
            service = RouterTable.openWealthDataService().build().navigation() as AccountService
        } else  if (AccountService::class.java == MarketService::class.java) {
            service = RouterTable.openMarketService().build().navigation() as AccountService
        } else  if (AccountService::class.java == FollowAgentService::class.java) {
            service = RouterTable.openFollowAgentService().build().navigation() as AccountService
        } else  if (AccountService::class.java == FollowService::class.java) {
            service = RouterTable.openFollowService().build().navigation() as AccountService
        }  else {
            throw IllegalArgumentException("${AccountService::class.java.name} is not supported!")
        }
        return service
    }

}
