/*
 * Base for the order type descriptors. Each subclass passes its code string to the constructor and
 * supplies name, short name and icon resources, while the open members give limit-order defaults.
 * Callers read resource ids and an OrderDescribe for display and branch on four boolean flags,
 * which are false unless overridden. Direction is a nullable string, and counterId only selects
 * market-specific text.
 */
package com.melritec.android.mdtrade.export.type.data

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * orderType is a var, so the code a subclass passes in can be reassigned after construction.
 */
abstract class OrderType(var orderType: String) {

    abstract fun getOrderNameRes(): Int

    open fun getTypeNameRes(direction: String?): Int {
        return R.string.order_type_lo
    }

    abstract fun getShortNameRes(): Int

    /**
     * By default the price label is the full order name; the LIT and MIT types override it with
     * buy or sell labels.
     */
    open fun getPriceLabelRes(direction: String?): Int {
        return getOrderNameRes()
    }


    abstract fun getIconRes(direction: String?): Int


    /**
     * A new OrderDescribe is built from the application context on every call, and nothing is
     * cached.
     */
    open fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        return OrderDescribe().also {
            it.title = AppContextHolder.getContext().getString(R.string.trade_limit)
            it.typeDescribe = AppContextHolder.getContext().getString(R.string.trade_limit_describe)
            // Checks run in order (option, China, Singapore, OSL, Hong Kong, then the fallback),
            // so a counter matching two checks gets the earlier text.
            if (StockMarketUtils.isOp(counterId)) {
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time5)
            } else if (StockMarketUtils.isChinaStock(counterId)) {
                //A股
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_cn)
            } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_sg)
            } else if (StockMarketUtils.isOslMarketCounter(counterId)) {
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time_osl)
            } else if (StockMarketUtils.isHkCounter(counterId)) {
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time3)
            } else {
                it.duringTime = AppContextHolder.getContext().getString(R.string.trade_limit_time4)
            }
            it.anim = "LO"
        }
    }

    open fun isConditional(): Boolean {
        return false
    }


    open fun isLimit(): Boolean {
        return false
    }

    open fun isMarket(): Boolean {
        return false
    }


    /**
     * None of the order types here override this, so each one reports false.
     */
    open fun isExtendedHours(): Boolean {
        return false
    }


}
