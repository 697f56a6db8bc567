/*
 * Describes the "MIT" order type. It uses the generic conditional label for both names and labels
 * the price by direction: "1" gets buy and any other value gets sell. It reports itself as both
 * conditional and market, and keeps the base type name and the base limit description because it
 * overrides neither.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.R

class MitOrderType : OrderType("MIT") {

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getPriceLabelRes(direction: String?): Int {
        return if ("1" == direction) {
            com.melritec.common.R.string.common_buy_at_price
        } else com.melritec.common.R.string.common_sell_at_price
    }

    override fun getIconRes(direction: String?): Int {
        // Shares the ELO icon.
        return R.mipmap.order_type_elo
    }


    override fun isConditional(): Boolean {
        return true
    }

    override fun isMarket(): Boolean {
        return true
    }
}
