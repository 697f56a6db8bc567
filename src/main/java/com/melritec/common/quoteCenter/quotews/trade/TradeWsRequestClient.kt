/*
 * Sends trade requests over the binary socket client, with headers built for each call.
 * sendRequest looks up the account and trade services through the router. It adds the target
 * account and org ids when they are non-empty, then the account channel, language headers and the
 * trade token for that channel. Everything is then passed to wsBinaryClient, and a null client
 * makes the call return null.
 */
package com.melritec.common.quoteCenter.quotews.trade

import android.text.TextUtils
import com.melritec.common.quoteCenter.quotews.QuoteWsClient
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.core.multilingual.LanguageUtils
import uniffi.engine.BinaryKind

class TradeWsRequestClient :
    QuoteWsClient(BinaryKind.TRADE, "EngineWSTrade") {

    override suspend fun sendRequest(command: Int, byteBufferMsg: ByteArray): ByteArray? {
        val accountService =
            RouterTable.openAccountService().build().navigation() as AccountService
        val tradeService =
            RouterTable.openTradeService().build().navigation() as TradeService
        var headers = hashMapOf<String, String>()
        accountService.primaryCapital?.let {
            if (!TextUtils.isEmpty(it.aaid)) {
                headers["x-target-aaid"] = it.aaid
            }
            if (!TextUtils.isEmpty(it.orgId)) {
                headers["x-target-org-id"] = it.orgId
            }
        }

        var level = accountService.level
        // The !! means a null account level throws NullPointerException before any request is
        // sent.
        headers["account-channel"] = level!!
        headers["accept-language"] = LanguageUtils.getCurLanguage()
        val preferLanguage = LanguageUtils.urlLanguage()
        if (!TextUtils.isEmpty(preferLanguage)) {
            // This header is only added when urlLanguage returns a non-empty value.
            headers["x-prefer-language"] = preferLanguage!!
        }
        // If the trade service has no token for this level, the request goes out without
        // x-authorization.
        tradeService.getTradeToken(level)?.let {
            headers["x-authorization"] = it
        }

        return this.wsBinaryClient?.sendRequest(
            command.toUInt(),
            byteBufferMsg,
            headers,
            null
        )
    }

    override fun getClientName(): String {
        return "trade-request"
    }
}
