package com.melritec.android.mdtrade.export.util

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.CurrencyManager

/**
 * The most a commission card can still give back on this order: the card's remaining amount
 * (comm_remain, in comm_currency) in the order's trade currency. No card or no remainder gives 0.
 */
object CommissionRebateUtils {
    fun getMaxRebate(dealInfoBean: DealInfoBean): Float {
        val remain = dealInfoBean.comm_remain
        if (remain.isNullOrEmpty() || dealInfoBean.comm_currency.isNullOrEmpty()) return 0f
        return CurrencyManager.getInstance()
            .convertPrecise(remain.toBigDecimal(), dealInfoBean.comm_currency, dealInfoBean.tradeCurrency)
            .toFloat()
    }
}
