/*
 * Describes the "SpecialLO" order type with fixed names and icon, isLimit true, and a description
 * that ignores counter and direction. The full and short names share one string, and its trading
 * time is the string the base uses for Hong Kong counters.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

/**
 * 港股特别限价单
 */
class SpecialLimitOrderType : OrderType("SpecialLO") {

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_special_lo
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_speciallo
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_special_lo
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_speciallo
    }

    override fun isLimit(): Boolean {
        return true
    }

    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        describe.title = AppContextHolder.getContext().getString(R.string.trade_special_limit_order_title)
        describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_special_limit_order_desc)
        describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
        // The "SPECIAL_LO" animation key is set by no other type here.
        describe.anim = "SPECIAL_LO"
        return describe
    }
}
