/*
 * The plain "LO" order type supplies names and an icon, keeps the base type name and the base
 * per-market limit description, and reports itself as a limit type.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.R

class LimitOrderType : OrderType("LO") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_lo
    }


    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_lo
    }

    /**
     * Shares its icon with the ELO type.
     */
    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_elo
    }

    override fun isLimit(): Boolean {
        return true
    }
}
