/*
 * Describes the "ELO" order type with fixed resources and marks it as a limit type through
 * isLimit. Its description differs from the base OrderType one only in wording, and it always uses
 * the trading-time string that the base picks for Hong Kong counters.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

class EnhancedLimitOrderType : OrderType("ELO") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_elo
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_elo
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_elo
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_elo
    }

    /**
     * also returns the new OrderDescribe after setting its fields, and the "LO" animation key
     * matches the base limit description.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        return OrderDescribe().also {
            it.title = AppContextHolder.getContext().getString(R.string.trade_elo)
            it.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_elo_describe)
            it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
            it.anim = "LO"

        }
    }

    override fun isLimit(): Boolean {
        return true
    }
}
