/*
 * Describes the "ALO" order type for the trade screens. Each resource getter returns a fixed id
 * whatever the direction, and buildDescribe fills a new OrderDescribe with strings from the
 * application context. isLimit returns true, so callers that branch on the OrderType flags treat
 * it as a limit type.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

class AtLimitOnlyOrderType : OrderType("ALO") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_alo
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_alo
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_alo
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_alo
    }


    /**
     * Ignores counterId and direction, so every market gets the same trading-time text and the
     * "LO" animation key that the base limit description uses.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        describe.title = AppContextHolder.getContext().getString(R.string.trade_alo)
        describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_alo_describe)
        describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time2)
        describe.anim = "LO"
        return describe
    }

    override fun isLimit(): Boolean {
        return true
    }
}
