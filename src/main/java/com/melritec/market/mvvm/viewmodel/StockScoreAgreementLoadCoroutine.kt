/*
 * Decides whether the stock score feature is unlocked by combining the agreement flag from a
 * response with a separately fetched risk assessment and a remote feature switch. On success it
 * waits for the risk-status request, then switches to the main dispatcher to call the listener and
 * save the same outcome as a StockScoreAgreementCache in MarketPreferences. An unsuccessful
 * response produces no listener call and no cache write.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.manager.ConfigManager
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.ApiResponse2
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.api.MarketApi2
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.model.entity.RiskStatus
import com.melritec.market.mvvm.entity.StockScoreAgreementCache
import com.melritec.market.mvvm.entity.StockScoreAgreementData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun stockScoreAgreementLoadCoroutine(result: ApiResponse2<StockScoreAgreementData>?, accountService: AccountService, listener: (isAgreementAndRisk: Boolean, riskStatus: Int, data: StockScoreAgreementData?) -> Unit) {
    if (result.isSuccess()) {
        var isAgreementAndRisk = false
        var riskStatus = 0
        // Suspends until the risk-status request for the account level completes.
        val risk = MarketApi2.getRiskStatus(accountService.level).await()
        val isAgree = result?.body?.enable ?: false
        // Risk counts as assessed only when the body exists and its risk field is non-empty.
        val isRisk = risk?.body?.let { !StringHelper2.isEmpty(it.risk) } ?: false
        val isFeatureEnabled = ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_financialrating_lock")
        withContext(Dispatchers.Main) {
            // Unlocked when both agreement and risk assessment are present or the lock feature is off;
            // otherwise the status tells which of the two is missing
            when {
                (isAgree && isRisk) -> {
                    isAgreementAndRisk = true
                    riskStatus = 0
                }

                // This check comes after the both-present case but before the partial cases, so
                // switching the lock feature off unlocks any combination. For example, agreed with
                // no risk and the feature off gives true and 0, while the feature on gives false
                // and 1.
                !isFeatureEnabled -> {
                    isAgreementAndRisk = true
                    riskStatus = 0
                }

                (isAgree && !isRisk) -> {
                    isAgreementAndRisk = false
                    riskStatus = 1
                }

                (!isAgree && isRisk) -> {
                    isAgreementAndRisk = false
                    riskStatus = 2
                }

                else -> {
                    isAgreementAndRisk = false
                    riskStatus = 3
                }
            }
            listener.invoke(isAgreementAndRisk, riskStatus, result.body)
            MarketPreferences.saveStockScoreAgreementCache( StockScoreAgreementCache(isAgreementAndRisk, riskStatus, result.body))
        }
    }

}
