/*
 * Describes the "LIT" conditional order type, whose resources depend on order direction and whose
 * description also depends on the counter's market. Direction "1" selects the buy-labelled
 * resources, and any other value, null included, selects the sell ones. The type name also depends
 * on CapitalAccountHelper: for the target channel, one shared string replaces both direction
 * variants. Both the short and the full name are the generic conditional label, and isConditional
 * marks it for callers that branch on the flags.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper

class LitOrderType : OrderType("LIT") {

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_condition
    }

    override fun getTypeNameRes(direction: String?): Int {
        // The channel check is tested before direction, so for the target channel getTypeNameRes
        // returns the same id for "1" and for any other value.
        return if (CapitalAccountHelper.getInstance().isTargetChannel()) {
            R.string.trade_nz_lit_type_des
        } else {
            if (direction == "1") {
                R.string.order_type_lit_1
            } else {
                R.string.order_type_lit_2
            }
        }
    }

    /**
     * Returns buy or sell price-label strings instead of the order name that the base method would
     * return.
     */
    override fun getPriceLabelRes(direction: String?): Int {
        return if ("1" == direction) {
            R.string.common_buy_at_price
        } else R.string.common_sell_at_price
    }

    override fun getIconRes(direction: String?): Int {
        return if (direction == "1") {
            R.mipmap.order_type_lit1
        } else {
            R.mipmap.order_type_lit2
        }
    }

    /**
     * Direction-dependent fields are filled first, and then trading time and tip are picked by
     * market, so the two choices combine freely. For example, "1" with a Hong Kong counter gives
     * the buy title together with the Hong Kong sell tip.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        if (direction == "1") {
            describe.title = AppContextHolder.getContext().getString(R.string.trade_buy_if_touched)
            describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_if_touched_describe)
            describe.used = AppContextHolder.getContext().getString(R.string.trade_lit_buy_tip)
            describe.anim = "LIT_BUY"
        } else {
            describe.title = AppContextHolder.getContext().getString(R.string.trade_sell_if_touched)
            describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_if_touched_sell_describe)
            describe.used = AppContextHolder.getContext().getString(R.string.trade_lit_sell_used)
            describe.anim = "LIT_SELL"
        }
        // Checks run in order (option, Hong Kong, China, Singapore), so a counter that matches
        // several takes the first branch. The option and China branches leave tip unset.
        if (StockMarketUtils.isOp(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time5)
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
            describe.tip = AppContextHolder.getContext().getString(R.string.trade_lit_sell_tip_hk)
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_cn)
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_sg)
            describe.tip = AppContextHolder.getContext().getString(R.string.trade_lit_tip_limit_time_sg)
        } else {
            // Any counter not matched above lands here: the two strings are joined with a blank
            // line, showPreAfterTable is turned on, and the general sell tip is set.
            describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time4) + "\n\n" +
                    AppContextHolder.getContext().getString(R.string.trade_mo_deal_time_tip)
            describe.showPreAfterTable = true
            describe.tip = AppContextHolder.getContext().getString(R.string.trade_lit_sell_tip)
        }
        return describe
    }

    override fun isConditional(): Boolean {
        return true
    }
}
