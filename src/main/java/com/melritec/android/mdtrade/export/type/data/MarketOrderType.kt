/*
 * Describes the "MO" order type with fixed names and icon, and a description whose body text and
 * trading time depend on the counter's market. isMarket returns true, and getTypeNameRes replaces
 * the base limit type name with the market one. The "MO" animation key is set after the market
 * branch, so every counter gets it.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.common.quoteCenter.StockMarketUtils

class MarketOrderType : OrderType("MO") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_order_market
    }

    override fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_mo
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_mo
    }

    override fun isMarket(): Boolean {
        return true
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_mo
    }


    /**
     * The title is the same for every counter; only the body, the trading time and, for US
     * counters, a tip vary.
     */
    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        describe.title = AppContextHolder.getContext().getString(R.string.trade_mo)
        // Branches are tried top to bottom, so a counter matching several checks takes the first.
        // Hong Kong and China share the Hong Kong body text, while US, Singapore and the OSL check
        // share the US one.
        when {
            StockMarketUtils.isHkCounter(counterId) -> {
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_hk)
                describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
            }
            StockMarketUtils.isChinaStock(counterId) -> {
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_hk)
                describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_cn)
            }
            StockMarketUtils.isUsCounter(counterId) -> {
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_us)
                describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time5)
                // US counters are the only branch here that also sets tip.
                describe.tip = AppContextHolder.getContext().getString(R.string.trade_mo_tip)
            }
            StockMarketUtils.isSingaporeCounter(counterId) -> {
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_us)
                describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_mo_limit_time_sg)
            }
            StockMarketUtils.isOslMarketCounter(counterId) -> {
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_us)
                describe.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_osl)
            }
            else -> {
                // Unmatched counters get the Hong Kong body text and no duringTime, which stays at
                // whatever a new OrderDescribe holds.
                describe.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_mo_describe_hk)
            }
        }
        describe.anim = "MO"
        return describe
    }

}
