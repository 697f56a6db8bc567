/*
 * Models an account's financing figures, which arrive as strings, and converts them to a requested
 * currency. getTotalAmount converts the total from main_currency with one call. getUsedAmount adds
 * up each per-currency entry after multiplying it by a reverse rate from that entry's currency to
 * the target currency. The no-argument overloads pass CurrencyManager's current currency.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.manager.CurrencyManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

/**
     "main_currency": "HKD",
    "max_credit_amount": "30000",
    "used_finance_amount": "0.0",
    "total_finance_amount": "60000.0",
    "allow_adjust": true,
    "is_wait_review": false,
    "used_finance_list": [
        {
            "currency": "HKD",
            "used_finance": "0.0"
        },
        {
            "currency": "USD",
            "used_finance": "0.0"
        }
    ]
 */
data class AccountFinanceInfo(
        val main_currency: String?,
        val used_finance_amount: String?,
        val max_credit_amount: String?,
        val total_finance_amount: String?,
        //是否可编辑
        val allow_adjust: Boolean?,
        //是否审核中
        val is_wait_review: Boolean?,
        val used_finance_list: List<UsedFinance>?
) {

    fun getTotalAmount(currency: String?): BigDecimal = CurrencyManager
            .getInstance().convert(NumberUtils.parseBigDecimal(total_finance_amount), main_currency, currency)


    fun getUsedAmount(currency: String?): BigDecimal {
        // When CollectionUtils.isEmpty reports the list empty, the result is ZERO and no rates are
        // looked up.
        return if (CollectionUtils.isEmpty(used_finance_list)) {
            BigDecimal.ZERO
        } else {
            var usedAmount = BigDecimal.ZERO
            // For example, entries HKD 100 and USD 10 with target USD give 100 × rate(HKD→USD) +
            // 10 × rate(USD→USD).
            used_finance_list?.forEach { finance ->
                usedAmount += CurrencyManager.getInstance().multiplyAmounts(NumberUtils.parseBigDecimal(finance.used_finance),
                        CurrencyManager.getInstance().getAccountReverseRate(finance.currency, currency))
            }
            return usedAmount
        }
    }

    fun getTotalAmount(): BigDecimal = getTotalAmount(CurrencyManager.getInstance().currentCurrency.currency)
    fun getUsedAmount(): BigDecimal = getUsedAmount(CurrencyManager.getInstance().currentCurrency.currency)
}
