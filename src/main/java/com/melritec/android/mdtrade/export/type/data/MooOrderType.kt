/*
 * Describes the "MOO" order type with only names and an icon. Its type name, description and all
 * four flags fall back to the OrderType defaults, so it reports none of limit, market or
 * conditional.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.R

class MooOrderType : OrderType("MOO") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_moo
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_moo
    }


    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_elo
    }
}
