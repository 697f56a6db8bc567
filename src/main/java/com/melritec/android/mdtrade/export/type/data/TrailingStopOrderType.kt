/*
 * Supplies the labels, icons and descriptive text for the order type registered under code "TS",
 * choosing between two variants by whether direction equals "1". Each getter returns a string or
 * mipmap resource id, and the flag methods report this type as conditional, market and
 * extended-hours. buildDescribe first fills the direction-dependent title, description, usage text
 * and animation key. It then sets the trading-time text and tip from the first market check on
 * counterId that matches, in a fixed order: isOp, isHkCounter, isChinaStock, isSingaporeCounter,
 * and otherwise a default.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.common.quoteCenter.StockMarketUtils

class TrailingStopOrderType : OrderType("TS") {
    override fun getTypeNameRes(direction: String?): Int {
        // Only the exact string "1" selects the first resource; null and every other value fall to
        // the else branch, and the icon and price-label methods below split the same way.
        return if (direction == "1") {
            R.string.order_type_tsl
        } else {
            R.string.oder_type_ts
        }
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getIconRes(direction: String?): Int {
        return if (direction == "1") {
            R.mipmap.order_type_tsl
        } else {
            R.mipmap.order_type_ts
        }
    }

    override fun isConditional(): Boolean {
        return true
    }

    override fun getPriceLabelRes(direction: String?): Int {
        // The literal-first comparison gives the same result as direction == "1", including for
        // null.
        return if ("1" == direction) {
            com.melritec.common.R.string.common_buy_rebound
        } else {
            com.melritec.common.R.string.common_sell_rebound
        }
    }

    override fun isMarket(): Boolean {
        return true
    }

    override fun isExtendedHours(): Boolean {
        return true
    }

    /**
     * Each call builds a new OrderDescribe and reads every string through AppContextHolder, so the
     * application context must be available before this is called.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        if (direction == "1") {
            describe.title = AppContextHolder.getContext().getString(R.string.trade_trailing_to_buy)
            describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_trailing_describe)
            describe.used = AppContextHolder.getContext().getString(R.string.trade_trailing_buy_used)
            describe.anim = "TSL_BUY"
        } else {
            describe.title = AppContextHolder.getContext().getString(R.string.trade_trailing_to_sell)
            describe.typeDescribe =
                AppContextHolder.getContext().getString(R.string.trade_trailing_sell_describe)
            describe.used = AppContextHolder.getContext().getString(R.string.trade_trailing_sell_used)
            describe.anim = "TSL_SELL"
        }
        // Each market branch returns at once, so a counter matching more than one check gets only
        // the first branch's text; only isOp and isChinaStock counters are left without a tip.
        if (StockMarketUtils.isOp(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time5)
            return describe
        }
        if (StockMarketUtils.isHkCounter(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
            // The HK and Singapore branches use the same tip resource for both directions.
            describe.tip = AppContextHolder.getContext().getString(R.string.trade_trailing_sell_tip)
            return describe
        }
        if (StockMarketUtils.isChinaStock(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_cn)
            return describe
        }
        if (StockMarketUtils.isSingaporeCounter(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_sg)
            describe.tip = AppContextHolder.getContext().getString(R.string.trade_trailing_sell_tip)
            return describe
        }
        // The fallback joins two strings with a blank line between them, and only this path sets
        // showPreAfterTable.
        describe.duringTime = AppContextHolder.getContext()
            .getString(R.string.trade_limit_time4) + "\n\n" + AppContextHolder.getContext()
            .getString(R.string.trade_mo_deal_time_tip)
        describe.showPreAfterTable = true 
        describe.tip = AppContextHolder.getContext().getString(R.string.trade_lit_sell_tip)

        return describe
    }
}
