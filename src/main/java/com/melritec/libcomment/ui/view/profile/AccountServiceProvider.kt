/*
 * Obtains the AccountService instance by matching a class token against the router's service types
 * and navigating to the route for the match. The provider returned by the router is then cast to
 * AccountService.
 */
package com.melritec.libcomment.ui.view.profile

import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService

/**
 * Resolves the [AccountService] provider through the router table.
 */
internal fun AccountServiceProvider(): AccountService {
    // The class token picks which router route is opened. It is fixed to AccountService here, so
    // the first branch is the one taken.
    val serviceClass: Class<*> = AccountService::class.java
    val provider: IProvider? = when (serviceClass) {
        AccountService::class.java -> {
            // Building and navigating an ARouter provider route returns the IProvider registered
            // for that path rather than starting a screen.
            RouterTable.openAccountService().build().navigation()
        }
        GlobalCommentService::class.java -> {
            RouterTable.openGlobalCommentService().build().navigation()
        }
        NewsService::class.java -> {
            RouterTable.openNewsService().build().navigation()
        }
        WealthService::class.java -> {
            RouterTable.openWealthService().build().navigation()
        }
        WealthDataService::class.java -> {
            RouterTable.openWealthDataService().build().navigation()
        }
        MarketService::class.java -> {
            RouterTable.openMarketService().build().navigation()
        }
        FollowAgentService::class.java -> {
            RouterTable.openFollowAgentService().build().navigation()
        }
        FollowService::class.java -> {
            RouterTable.openFollowService().build().navigation()
        }
        else -> {
            throw IllegalArgumentException("${AccountService::class.java.name} is not supported!")
        }
    }
    // The cast to the non-null AccountService type throws if navigation produced null or a
    // provider that does not implement AccountService.
    return provider as AccountService
}
