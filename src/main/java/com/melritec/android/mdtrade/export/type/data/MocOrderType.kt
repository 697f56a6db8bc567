/*
 * Describes the "MOC" order type with fixed resources and a description that ignores counter and
 * direction. isMarket returns true, and getTypeNameRes replaces the base limit type name.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

class MocOrderType : OrderType("MOC") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_moc
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_moc
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_moc
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_moc
    }

    /**
     * Uses the trading-time string that the base picks for option counters, and an animation key
     * that no other type here sets.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        return OrderDescribe().also {
            it.title = AppContextHolder.getContext().getString(R.string.trade_moc_type_title)
            it.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_moc_order_desc)
            it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time5)
            it.anim = "MOC"
        }
    }

    override fun isMarket(): Boolean {
        return true
    }

}
