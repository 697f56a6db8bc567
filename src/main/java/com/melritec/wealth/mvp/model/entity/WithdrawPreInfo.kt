/*
 * Holds the pre-withdrawal figures and turns cash_amount into strings for calculation and display,
 * with any value containing "-" treated as zero. It also gates the withdrawable amount on the
 * requested currency appearing in list, and reports whether a usable withdrawal account exists.
 */
package com.melritec.wealth.mvp.model.entity

import android.text.TextUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils

data class WithdrawPreInfo(

        val cash_amount: String, // 可取金额(包含活期宝)
        val max_amount: String, // 可取金额(除活期宝)
        val mmf_amount: String, // 活期宝持仓金额
        val is_pad_funded: String, // 代发工资

        val list: List<WithdrawCoinInfo>,

        val fast_detail: WithdrawQuicklyDetail?, // 活期宝快速出金
        val tip_time: String,
        val mmf_time: String,
        val bank_operation_type: MutableList<BankOperationType>?,
        val currency_tip: Boolean?,
        var currency: String?
) {
    /**
     * Returns the raw unformatted string, e.g. "-12.5" gives "0" and "300" gives "300".
     */
    fun getAbsAmount(): String {
        return if (cash_amount.contains("-")) {
            "0"
        } else {
            cash_amount
        }
    }

    /**
     * The negative case returns "0.00" as display text instead of passing the value through
     * AmountFormatUtils.
     */
    fun getAbsAmountContent() = if (cash_amount.contains("-")) {
        "0.00"
    } else {
        AmountFormatUtils.formatAmount(cash_amount)
    }

    /**
     * Negative values are formatted as they are, with no clamping to zero.
     */
    fun getAmountContent() = AmountFormatUtils.formatAmount(cash_amount)

    /**
     * The currency only selects whether cash_amount is returned, e.g. "usd" matches a list entry
     * "USD" case-insensitively; a blank currency or an empty list gives "0".
     */
    fun getCurrencyMaxAmount(currency: String?): String {
        return if (TextUtils.isEmpty(currency) || CollectionUtils.isEmpty(list)) {
            "0"
        } else {
            val coin = list.firstOrNull { currency.equals(it.currency, true) }
            if (coin != null) {
                cash_amount
            } else {
                "0"
            }
        }
    }

    /**
     * 是否有取款帐号
     */
    fun hasWithdrawTypes(): Boolean {
        val list = bank_operation_type
        return if (CollectionUtils.isEmpty(list)) {
            false
        } else {
            // Only the first entry is checked, so a blank first name returns false even if later
            // entries have names.
            val bankInfo = list!![0] ?: return false
            if (bankInfo.name.isNullOrBlank()) {
                false
            } else {
                true
            }
        }
    }

}
