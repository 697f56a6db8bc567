/*
 * Describes the "ODD" order type, which has its own full name, type name and icon but reuses the
 * "LO" short name. All base flags stay false for this type.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe

class OddLotOrderType : OrderType("ODD") {
    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_lo
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_odd
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_odd
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_odd
    }

    /**
     * Sets only title and typeDescribe. duringTime and anim stay unset, unlike the base
     * description, which always sets both.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        return OrderDescribe().also {
            it.title = AppContextHolder.getContext().getString(R.string.trade_odd)
            it.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_odd_describe)
        }
    }
}
