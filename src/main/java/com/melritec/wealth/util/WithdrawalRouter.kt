/*
 * Builds the withdrawal questionnaire web URL with card and operation query parameters, then opens
 * it in a web view through RouterTable.
 */
package com.melritec.wealth.util

import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.UrlUtils

/**
 * 提现跳转工具
 */
object WithdrawalRouter {

    const val WITHDRAWAL_TYPE = "withdrawal"

    fun openWithdrawalPage(cardId: String? = null, cardIdentity: String? = "", action: String? = "") {
        // Operation type and currency are passed as empty strings, so both keys are still added.
        routeWithParams(cardId, cardIdentity, action, "", "")
    }

    fun routeWithParams(
        cardId: String? = null,
        cardIdentity: String? = "",
        action: String? = "",
        bankOperationType: String? = "",
        currency: String? = ""
    ) {
        val cacheParams = hashMapOf<String, String>()
        // A null value omits its key, except card identity, which is always sent and is empty when
        // null; currency is upper-cased, so "hkd" becomes "HKD".
        cardId?.let { cacheParams["id"] = it }
        cacheParams["bank_card_identity"] = cardIdentity ?: ""
        action?.let { cacheParams["action"] = it }
        bankOperationType?.let { cacheParams["bank_operation_type"] = it }
        currency?.let { cacheParams["currency"] = it.uppercase() }

        val append = UrlUtils.appendParams(CommonConst.WebUrlConfig.withdrawalQuestionnaireUrl, cacheParams)
        RouterTable.openWebview(append).start()
    }
}
