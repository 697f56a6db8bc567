/*
 * Holds fast-withdrawal amounts with formatted accessors; amount also has clamped forms that turn
 * anything containing "-" into zero.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.core.uitls.AmountFormatUtils

data class WithdrawQuicklyDetail(
        val currency: String,
        val amount: String,
        val cash_amount: String,
        val fund_amount: String
) {
    fun getFastAmountContent() = AmountFormatUtils.formatAmount(amount)

    fun getFundAmountContent() = AmountFormatUtils.formatAmount(fund_amount)

    fun getCashAmountContent() = AmountFormatUtils.formatAmount(cash_amount)

    /**
     * "-12" gives "0", while "50" comes back unformatted as "50".
     */
    fun getFastAbsAmount(): String {
        return if (amount.contains("-")) {
            "0"
        } else {
            amount
        }
    }

    fun getFastAbsAmountContent() = if (amount.contains("-")) {
        "0.00"
    } else {
        AmountFormatUtils.formatAmount(amount)
    }
}
