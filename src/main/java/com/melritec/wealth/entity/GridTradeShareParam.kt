package com.melritec.wealth.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carries a grid-trade order's settings and totals between screens; every field has a default, so
 * a partially filled instance can still be constructed and parcelled. Amounts and prices stay as
 * strings and are never parsed here.
 */
@Parcelize
data class GridTradeShareParam(
    val orderId: String? = null,
    val counterId: String? = null,
    val stockName: String? = null,
    val triggerTimes: String? = null, //触发次数
    val totalProfitBalance: String? = null, //总收益金额
    val settlementCurrency: String? = null, //结算币种
    val totalBuyQuantity: String? = null, //累计买入量
    val totalSellQuantity: String? = null, //累计卖出量
    val totalBuyQuantityOrigValue: String? = null,
    val totalSellQuantityOrigValue: String? = null,
    val market: String? = null, //市场
    val lowerLimitPrice: String? = null, //下限价
    val upperLimitPrice: String? = null, //上限价
    val triggerPriceType: Int = 0, //触发价格类型
    val triggerPercentUp: String? = null, //上涨 触发控制（百分比触发）
    val triggerSpreadUp: String? = null, //上涨 触发控制（固定差触发）
    val pullbackPercent: String? = null, //回调 触发控制（百分比触发）
    val pullbackSpread: String? = null, //回调 触发控制（固定差触发）
    val triggerPercentDown: String? = null, //下跌 触发控制（百分比触发）
    val triggerSpreadDown: String? = null, //下跌 触发控制（固定差触发）
    val reboundPercent: String? = null, //反弹 触发控制（百分比触发）
    val reboundSpread: String? = null, //反弹 触发控制（固定差触发）
    val triggerSellQuantity: String? = null, //触发卖出数量
    val triggerSellDepth: Int = 0, //触发卖出档位
    val gridOrderTypeUp: String? = null, //触发卖出：普通/最优卖
    val triggerBuyQuantity: String? = null, //触发买入数量
    val triggerBuyDepth: Int = 0, //触发买入档位
    val gridOrderTypeDown: String? = null, //触发买入：普通/最优买
    // 控制类型 true=百分比  false=固定差
    val isRate: Boolean = false,
    val gridCopy: Boolean = false,
) : Parcelable {
    // Only the intent-extra key lives here, so the sender and receiver must both use this same
    // key.
    companion object {
        /**
         * Changing this value breaks lookup of any extra written with the previous value.
         */
        const val KEY_PARAM = "grid_trade_share_param"
    }
}
