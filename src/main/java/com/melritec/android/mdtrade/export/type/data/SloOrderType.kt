/*
 * Describes the "SLO" order type through its names, type name and icon only. Its description is
 * the base per-market limit one with the "LO" animation key, and all four flags stay false.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.R

class SloOrderType : OrderType("SLO") {
    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_slo
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_slo
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_slo
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_slo
    }

}
