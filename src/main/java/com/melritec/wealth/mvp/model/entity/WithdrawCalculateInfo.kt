/*
 * Carries withdrawal calculation flags, the fund amount and fee as strings, and tip text.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.core.uitls.NumberUtils

data class WithdrawCalculateInfo(val is_borrow: Boolean,
                                 val is_fund: Boolean,
                                 val fund_amount: String,
                                 val fund_fee: String,
                                 val tip_time: String)
{
    /**
     * True only when is_fund is set and fund_fee parses above zero, so a fee of "0" gives false.
     */
    fun isShowFund(): Boolean{
        return is_fund && (NumberUtils.parseDouble(fund_fee) > 0)
    }
}
