/*
 * Carries one holding as nullable strings, with raw and display copies of market value, floating
 * profit and day profit, and converts it by copying fields onto a fresh WUTHold in coverToWUTHold.
 */
package com.melritec.common.global.entity

import com.melritec.common.kotlin.extends_.toLongOrZero

//投资通数据
data class UTView(
        val counter_id: String? = null,//标的 是否必须？
        val name: String? = null,//证券名称 是否必须？
        val currency: String? = null,//币种 是否必须？
        val quantity: String? = null,// 总持股数量 是否必须？
        val available_quantity: String? = null,//可卖股数量
        /**
         * 市值金额
         * @see market_value
         */
        val raw_market_value: String? = null,
        val market_value: String? = null,//市值金额
        val cost: String? = null,//成本金额 是否必须？
        /**
         * 累计浮动盈亏
         * @see finally_unrealized_pl
         */
        val raw_finally_unrealized_pl: String? = null,
        val finally_unrealized_pl: String? = null,//累计浮动盈亏
        /**
         * 一个日曲线数据收益
         * @see today_pl
         */
        val raw_today_pl: String? = null,
        val today_pl: String? = null,//一个日曲线数据收益
        val recent_trading_day: String? = null,//最近交易18位时间戳 是否必须？
        val income: String? = null,//累计收益

        val hold_ratio: String? = null,//持有占比 是否必须？
        val close_price: String? = null,//收盘价（标的的收盘价） 是否必须？
        val price_time: String? = null,//收盘价时间(市场时间) 是否必须？
        val markets_ratio: String? = null,//市场占比 是否必须？
        val idle_money: Boolean? = false,             //是否属于闲置资金
        val freeze_quantity: String? = null,         //冻结数量
) {
    /**
     * Builds a new WUTHold on each call and renames fields as it copies: quantity becomes
     * holding_units, freeze_quantity becomes freeze_units and income becomes sum_recent_profit;
     * available_quantity, hold_ratio and the raw_ values are not copied.
     */
    fun coverToWUTHold(): WUTHold {
        val wutHold = WUTHold()
        // The Elvis 0 covers a null recent_trading_day, because toLongOrZero is then not called.
        wutHold.recent_trading_day = recent_trading_day?.toLongOrZero() ?: 0
        wutHold.counter_id = counter_id
        wutHold.name = name
        wutHold.currency = currency
        // The display market_value becomes amount, not raw_market_value; the two profit lines
        // below likewise take the non-raw values.
        wutHold.amount = market_value
        wutHold.cost = cost
        wutHold.recent_profit = today_pl
        wutHold.holding_profit = finally_unrealized_pl
        wutHold.sum_recent_profit = income
        wutHold.close_price = close_price
        wutHold.price_time = price_time
        wutHold.holding_units = quantity
        wutHold.freeze_units = freeze_quantity
        wutHold.markets_ratio = markets_ratio
        // Comparing to true turns both null and false into false.
        wutHold.idleMoney = idle_money == true
        return wutHold
    }
}
