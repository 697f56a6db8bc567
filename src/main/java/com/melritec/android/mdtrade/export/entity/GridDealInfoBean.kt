/*
 * Holds the settings of one grid trading order as mutable fields with defaults: base price, up and
 * down triggers as spread or percent, per-trigger quantities, price and quantity limits, pullback
 * and rebound values, order types and timing. Its companion holds the coded option values and
 * turns them into localized labels for display. The label helpers read strings from the
 * application context, so that context must be ready before they are called. clone gives a
 * field-by-field copy.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.android.mdtrade.export.R
import com.melritec.core.uitls.Utils
import kotlinx.parcelize.Parcelize
import appcontext.AppContextHolder

@Parcelize
class GridDealInfoBean : Parcelable, Cloneable {
    /**
     * Holds the option codes used by the fields below, plus helpers that map a code to its display
     * string.
     */
    companion object {

        /**
         * Default depth values; trigger_buy_depth and trigger_sell_depth themselves start as null
         * rather than this value.
         */
        val TRIGGER_BUY_DEPTH_DEFAULT_VALUE = 0 //默认叔为0

        val TRIGGER_SELL_DEPTH_DEFAULT_VALUE = 0 //默认叔为0


        /**
         * GMO is also the starting value of grid_order_type_up and grid_order_type_down.
         */
        val GMO = "GMO"// 未知，默认值，市价触发市价单
        val GLO = "GLO"// 限价单
        val GTG = "GTG"// 止损限价单

        // 触发价类型
        val BUY_1 = -1 // 买一价，也就是买的高一档挂单（一般是最优买方挂单价）
        /**
         * Buy levels are negative and sell levels positive, and the absolute value is the level
         * from 1 to 5.
         */
        val BUY_2 = -2
        val BUY_3 = -3
        val BUY_4 = -4
        val BUY_5 = -5
        val SELL_1 = 1 // 卖一价，也就是卖的低一档挂单（一般是最优卖方挂单价）
        val SELL_2 = 2
        val SELL_3 = 3
        val SELL_4 = 4
        val SELL_5 = 5

        /**
         * Only PERCENT gives the percent label; null, SPREAD or any other number gives the spread
         * label. For example, 2 maps to percent and 1 or 7 map to spread.
         */
        fun getComputingGridTypeStr(type: Int?): String {
            return if (type == null || type != PERCENT) {
                AppContextHolder.getContext().getString(R.string.trade_spread)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_percent)
            }
        }

        /**
         * The order-type string is checked before the depth code. A non-empty GLO, GTG or GMO
         * returns its label even when type is set. Any other string falls through to the depth
         * mapping. For example, (2, "GLO") gives the limit label and (-3, null) gives the buy
         * label at level three.
         */
        fun getTriggeringPriceTypeStr(type: Int?, gridOrderType: String?): String {
            val context = AppContextHolder.getContext()
            if (!TextUtils.isEmpty(gridOrderType)) {
                when (gridOrderType) {
                    GLO -> {
                        return context.getString(R.string.trade_market_price_limit)
                    }
                    GTG -> {
                        return context.getString(R.string.trade_trigger_price_limit)
                    }
                    GMO -> {
                        return context.getString(R.string.trade_market_price_market)
                    }
                }
            }
            // The sign of type picks the buy or the sell template, and the magnitude picks the
            // level word inserted into it.
            when (type) {
                BUY_1 ->
                    return String.format(
                        context.getString(R.string.market_buy_handicap_level, context.getString(R.string.trade_one))
                    )
                BUY_2 ->
                    return String.format(
                        context.getString(R.string.market_buy_handicap_level, context.getString(R.string.trade_two))
                    )
                BUY_3 ->
                    return String.format(
                        context.getString(R.string.market_buy_handicap_level, context.getString(R.string.trade_three))
                    )
                BUY_4 ->
                    return String.format(
                        context.getString(R.string.market_buy_handicap_level, context.getString(R.string.trade_four))
                    )
                BUY_5 ->
                    return String.format(
                        context.getString(R.string.market_buy_handicap_level, context.getString(R.string.trade_five))
                    )

                SELL_1 ->
                    return String.format(
                        context.getString(R.string.market_sell_handicap_level, context.getString(R.string.trade_one))
                    )
                SELL_2 ->
                    return String.format(
                        context.getString(R.string.market_sell_handicap_level, context.getString(R.string.trade_two))
                    )
                SELL_3 ->
                    return String.format(
                        context.getString(R.string.market_sell_handicap_level, context.getString(R.string.trade_three))
                    )
                SELL_4 ->
                    return String.format(
                        context.getString(R.string.market_sell_handicap_level, context.getString(R.string.trade_four))
                    )
                SELL_5 ->
                    return String.format(
                        context.getString(R.string.market_sell_handicap_level, context.getString(R.string.trade_five))
                    )
            }
            // Reached for null, 0 or any code outside -5..5 when no order-type string matched.
            return Utils.getAppContext().getString(R.string.common_text_placeholder)
        }

        /**
         * Values for lower_limit_event.
         */
        val IGNORE = 1
        val SELL_OUT = 2

        /**
         * Values for trigger_price_type; getComputingGridTypeStr tests only for PERCENT.
         */
        val SPREAD = 1//价差类型
        val PERCENT = 2//百分比类型

        /**
         * Only SELL_OUT gives the clear-at-latest-price label; null, IGNORE or any other value
         * gives the no-order label.
         */
        fun getOverPriceStr(type: Int?): String {
            return if (type == null || type != SELL_OUT) {
                AppContextHolder.getContext().getString(R.string.trade_non_commission)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_clear_at_latest_price)
            }
        }
    }
    /**
     * Object.clone makes a field-by-field copy. It does not throw CloneNotSupportedException only
     * because the class implements Cloneable.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**当前网格委托类型 ： 价差类型 1      百分比类型 2*/
    var trigger_price_type: Int = SPREAD

    /**当前的基础价格*/
    var current_base_price: String? = null

    /**当前的上触发百分比值*/
    var trigger_percent_up: String? = null

    /**当前的上触发价差值*/
    var trigger_spread_up: String? = null

    /**当前的下触发值，以此类推*/
    var trigger_percent_down: String? = null

    /**当前的下触发值，以此类推*/
    var trigger_spread_down: String? = null

    /**每份上触发量*/
    var trigger_sell_quantity: String? = null

    /**每份下触发量*/
    var trigger_buy_quantity: String? = null

    /** 价格下限*/
    var lower_limit_price: String? = null

    /** 价格上限*/
    var upper_limit_price: String? = null

    /** 上触发回测值（价差或百分比）*/
    var pullback_spread: String? = null

    /** 上触发回测比率*/
    var pullback_percent: String? = null

    /** 下触发回测值*/
    var rebound_spread: String? = null

    /** 下触发回测比率*/
    var rebound_percent: String? = null

    /** 委托截止时间*/
    var gtd: String? = null

    /** 上触发价格类型*/
    var grid_order_type_up: String? = GMO

    /** 下触发价格类型*/
    var grid_order_type_down: String? = GMO

    /** 高数量限制*/
    var upper_limit_quantity: String? = null

    /** 低数量限制*/
    var lower_limit_quantity: String? = null

    /** 触发数量限制*/
    var limit_quantity: Boolean = false

    /** 超出价格下限时的处理：1 不委托 2 按最新价清仓*/
    var lower_limit_event: Int = IGNORE

    /** 委托时长*/
    var time_in_force: Int = 1

    /** 当日交易*/
    var rth: Int? = null

    /** 多次触发*/
    var multiple_trigger = false

    /** 下触发向上成交深度*/
    var trigger_buy_depth: Int? = null

    /** 上触发向下成交深度*/
    var trigger_sell_depth: Int? = null

    /** 是否支持融券卖出*/
    var support_shortsell = false

    /**
     * The annotation points callers to the separate sell and buy quantity fields.
     */
    @Deprecated("Use trigger_sell_quantity and trigger_buy_quantity instead")
    var trigger_quantity: String? = null
}
