/*
 * Describes the "AO" order type with fixed name, short name, type name and icon resources, plus a
 * description that is the same for every counter and direction. isMarket returns true, so flag
 * checks treat it as market-style even though its code is "AO" and not "MO".
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

class AuctionOrderType : OrderType("AO") {
    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_ao
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_ao
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_ao
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_ao
    }

    /**
     * Reuses the "MO" animation key and the same trading-time string as the ALO type, and reads
     * neither argument.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        describe.title = AppContextHolder.getContext().getString(R.string.trade_ao)
        describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_ao_describe)
        describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time2)
        describe.anim = "MO"
        return describe
    }

    override fun isMarket(): Boolean {
        return true
    }
}
