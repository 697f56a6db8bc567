/*
 * Registers order code "TSLPAMT" with one resource for both the order name and short name, and a
 * fixed icon; all other behaviour is inherited from OrderType.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.R

class TslAmountOrderType : OrderType("TSLPAMT") {

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_tslpamt
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_order_tslpamt
    }

    /**
     * direction is ignored, so every direction gets the same icon.
     */
    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_elo
    }
}
