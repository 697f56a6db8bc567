/*
 * Parses a JSON trade event and reacts to two types. An account-limited event is reported and, if
 * its props name the primary capital account, its message is shown as a toast. A token-required
 * event is reported and passed to the account service, at most as often as the shared throttle
 * allows.
 */
package com.melritec.wealth.service.wealthdata.engine

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.wealth.service.WealthProfileTracker

internal class TradeEventHandler {

    companion object {
        const val typeKey = "type"
        const val messageKey = "message"
        const val TRADE_ACCOUNT_LIMITED = "trade_account_limited"
        const val TRADE_TOKEN_REQUIRED = "trade_token_required"
        /**
         * Lives in the companion, so every handler instance shares this throttle.
         */
        val tokenThrottle = IntervalThrottle()
    }

    fun handleTradeEvent(data: String) {
        // Unparseable input is ignored, and any other type value falls through with no effect.
        val infoMap = JsonUtils.jsonToHashMap(data) ?: return
        val eventType = infoMap[typeKey]
        if (eventType == TRADE_ACCOUNT_LIMITED) {
            val message = infoMap[messageKey]?.toString()
            WealthProfileTracker.reportSingleEvent("资产账户首次加载-账户被限制", infoMap)
            val accountService = RouterTable.openAccountService().route().get() as AccountService
            val firstCaptical = accountService.getPrimaryCapital()
            if (firstCaptical != null) {
                // Missing or unparseable props end handling silently after the report; channel and
                // aaid must both match the primary account for the toast.
                val propsMap = JsonUtils.jsonToHashMap(infoMap["props"]?.toString()) ?: return
                if (propsMap["account_channel"] != firstCaptical.account_channel
                        || propsMap["aaid"] != firstCaptical.aaid) {
                    return
                }
                ToastUtils.showToast(message)
            }
        } else if (eventType == TRADE_TOKEN_REQUIRED && tokenThrottle.tryAcquire()) {
            WealthProfileTracker.reportSingleEvent("资产账户首次加载-交易密码失效", infoMap)
            val accountService = RouterTable.openAccountService().route().get() as AccountService
            accountService.hasFlag(402001)
        }
    }
}
