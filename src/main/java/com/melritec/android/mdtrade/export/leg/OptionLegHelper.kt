/*
 * Builds OptionStrategyLeg objects for multi-leg option orders from three sources: an Order's
 * multi_leg, a group of StockHold rows sharing a legKey, or OptionStrategyTradeData. Each path
 * copies the legs into OptionLeg objects and reorders the legs that have a strike with
 * sortByStrike. It stamps every leg's code with the underlying's market prefix. Strategy type and
 * strike pairs are then either derived in fillLegDetails or taken from the trade data.
 * Per-strategy work, building legs and setting leg actions, goes to the StrategyLeg in
 * strategyLegs whose type matches strategy_type, so strategy_type has to be set before
 * applyOrderAction runs.
 */
package com.melritec.android.mdtrade.export.leg

import android.text.TextUtils
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionStock
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.JsonUtils
import trade.settings.OptionStrategyTypes.StrategyTypeMap
import java.util.Collections
import java.util.Comparator

object OptionLegHelper {
    /**
     * Registry that findStrategyLeg searches for the first entry whose type equals a given
     * strategy type; a type with no entry here falls back to a new CollarLegStrategy.
     */
    var strategyLegs: ArrayList<StrategyLeg> = arrayListOf(
        CollarLegStrategy(),
        CoveredStockLegStrategy(),
        StraddleLeg(),//跨式组合
        StrangleLeg(),
        VerticalSpreadLeg()
    )

    /**
     * Returns null when the order or its multi_leg is null; otherwise copies the strategy code,
     * combine code, name and each leg's fields, then lets fillLegDetails derive strategy_type,
     * callable and the strike list.
     */
    fun fromMainOrder(mainOrder: Order?): OptionStrategyLeg? {
        val vMultiLeg = mainOrder?.multi_leg ?: return null
        val optionStrategyLeg = OptionStrategyLeg()

        val optionStock = OptionStock()
        optionStock.counter_id = mainOrder?.counter_id
        optionStrategyLeg.option_stock = optionStock
        optionStrategyLeg.strategy = vMultiLeg.strategy
        optionStrategyLeg.combine_code = vMultiLeg.code
        optionStrategyLeg.combine_name = vMultiLeg.name

        val optionLegList = mutableListOf<OptionLeg>()

        vMultiLeg.legs?.forEach {
            val optionLeg = OptionLeg()
            optionLeg.counter_id = it.counter_id
            optionLeg.action = it.action
            optionLeg.expire_date = it.expire_date
            optionLeg.contract_direction = it.contract_direction
            optionLeg.strike_price = it.strike_price
            optionLeg.quantity = it.quantity
            optionLeg.ratio_quantity = it.ratio_quantity
            optionLegList.add(optionLeg)
        }
        // Sorting before fillLegDetails means strikePriceList is built in the sorted leg order.
        sortByStrike(optionLegList)
        optionStrategyLeg.option_legs = optionLegList

        return fillLegDetails(optionStrategyLeg)
    }

    /**
     * @param stockHolds 持仓数据
     * @param legKey 组合标识
     * @param action 订单操作
     * @return 组合策略的JSON
     */
    fun buildStockHoldJson(stockHolds: List<StockHold>?, legKey: String, action: Int?): String {
        val optionStrategyLeg = OptionStrategyLeg()

        // Rows of one combination share legKey; the first row flagged isLegGroup supplies the
        // strategy code and underlying, and all other matching rows become single legs.
        val stockHoldCanditate =
            stockHolds?.filter { it.legKey == legKey }
        //计算策略
        val stockHoldLegGroup = stockHoldCanditate
            ?.filter { it.isLegGroup }
            .getOrDefault(0)
        // With no group row, strategy stays null and fillLegDetails then falls back to
        // OPTION_VERTICAL_SPREAD.
        optionStrategyLeg.strategy = stockHoldLegGroup?.legStrategy?.parseIntOrZero()
        val optionStock = OptionStock()
        optionStock.counter_id = stockHoldLegGroup?.counter_id
        optionStrategyLeg.option_stock = optionStock

        //计算腿
        val signalLegs = stockHoldCanditate?.filter { !it.isLegGroup }
        val optionLegList = mutableListOf<OptionLeg>()
        signalLegs?.forEach {
            val optionLeg = OptionLeg()
            optionLeg.counter_id = it.counter_id

            // Only option rows get expiry, direction and strike; a stock row keeps just its
            // counter_id, so sortByStrike leaves it where it is.
            if (StockMarketUtils.isOp(it.counter_id)) {
                optionLeg.expire_date = it.due_date
                // Any type other than exactly "Call", null included, becomes a put.
                optionLeg.contract_direction = when (it.type) {
                    "Call" -> "C"
                    else -> "P"
                }
                optionLeg.strike_price = AmountFormatUtils.formatAutoScale(it.strike_price)
            }

            optionLegList.add(optionLeg)
        }
        sortByStrike(optionLegList)
        optionStrategyLeg.option_legs = optionLegList

        // fillLegDetails has to run first because it sets strategy_type, which applyOrderAction
        // uses to pick the StrategyLeg that sets each leg's action.
        fillLegDetails(optionStrategyLeg)
        applyOrderAction(optionStrategyLeg, action)

        return JsonUtils.objectToJson(optionStrategyLeg)
    }

    /**
     * 填充腿的合约code、策略类型及行权价列表
     */
    fun fillLegDetails(strategyLeg: OptionStrategyLeg?): OptionStrategyLeg? {
        if (strategyLeg == null) {
            return null
        }
        // Every leg, stock or option, gets the market prefix of the underlying, not of its own
        // counter_id.
        val market = StockMarketUtils.getMarketPrefix(strategyLeg.option_stock?.counter_id)
        strategyLeg.option_legs?.forEach {
            it.code = market
        }
        // Unknown or null strategy codes default to OPTION_VERTICAL_SPREAD here, whereas
        // findStrategyLegByCode defaults to OPTION_COLLAR.
        strategyLeg.strategy_type =
            StrategyTypeMap.strategyTypeMap[strategyLeg.strategy]
                ?: OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD
        strategyLeg.callable = isCallableStrategy(strategyLeg.strategy)

        //按行权价补全另一方向的合约
        val strikePriceInfos = mutableListOf<StrikePriceInfo>()
        strategyLeg.option_legs?.forEach {
            if (StockMarketUtils.isOp(it.counter_id)) {
                val strikePriceInfo = StrikePriceInfo()
                if (it.contract_direction == "C") {
                    strikePriceInfo.call_counter_id = it.counter_id
                } else {
                    strikePriceInfo.put_counter_id = it.counter_id
                }
                strikePriceInfo.price = it.strike_price
                strikePriceInfos.add(strikePriceInfo)
            }
        }
        strikePriceInfos.forEach {
            if (it.put_counter_id.isNullOrEmpty()) {
                it.put_counter_id = findCounterIdByPrice(strategyLeg, it.price, "P")
            } else if (it.call_counter_id.isNullOrEmpty()) {
                it.call_counter_id = findCounterIdByPrice(strategyLeg, it.price, "C")
            }
        }
        strategyLeg.strikePriceList = strikePriceInfos
        return strategyLeg
    }

    private fun findCounterIdByPrice(
        strategyLeg: OptionStrategyLeg,
        price: String?,
        dir: String
    ): String? {
        // Strike prices are compared as strings, so "10" and "10.0" do not match.
        return strategyLeg.option_legs?.find {
            it.strike_price == price && it.contract_direction == dir
        }?.counter_id
    }

    /**
     * Unlike fillLegDetails, this takes strikePriceList straight from the trade data and gets the
     * strategy code from the matched StrategyLeg's getIconRes, passing the direction flag, which
     * defaults to false when data is null.
     */
    fun buildFromTradeData(tradeData: OptionStrategyTradeData?, orderAction: Int? = 1): OptionStrategyLeg {
        val optionStrategyLeg = OptionStrategyLeg()
        optionStrategyLeg.strikePriceList = tradeData?.strikePriceList

        val optionStock = OptionStock()
        optionStock.counter_id = tradeData?.counterId
        optionStrategyLeg.option_stock = optionStock
        // Without trade data, strategy_type keeps whatever default a new OptionStrategyLeg has.
        optionStrategyLeg.strategy_type = tradeData?.optionStrategyType ?: optionStrategyLeg.strategy_type
        optionStrategyLeg.callable = tradeData?.direction ?: false
        val strategyLeg = findStrategyLeg(optionStrategyLeg.strategy_type)

        val market = StockMarketUtils.getMarketPrefix(optionStrategyLeg.option_stock?.counter_id)
        optionStrategyLeg.strategy = strategyLeg.getIconRes(optionStrategyLeg.callable)

        optionStrategyLeg.option_legs = strategyLeg.buildLegs(optionStrategyLeg, tradeData)
        sortByStrike(optionStrategyLeg.option_legs)
        optionStrategyLeg.option_legs?.forEach {
            it.code = market
        }
        applyOrderAction(optionStrategyLeg, orderAction)
        return optionStrategyLeg
    }

    /**
     * A miss creates a new CollarLegStrategy rather than returning the registry's instance.
     */
    fun findStrategyLeg(optionStrategyType: OptionStrategyTypeExport): StrategyLeg {
        return strategyLegs.find {
            it.type == optionStrategyType
        } ?: CollarLegStrategy()
    }

    fun findStrategyLegFor(optionStrategyLeg: OptionStrategyLeg): StrategyLeg {
        return findStrategyLeg(optionStrategyLeg.strategy_type)
    }

    /**
     * A null code returns a collar strategy directly; a code missing from strategyTypeMap is
     * mapped to OPTION_COLLAR before the lookup.
     */
    fun findStrategyLegByCode(strategy: Int?): StrategyLeg {
        if (strategy == null) return CollarLegStrategy()
        val type = StrategyTypeMap.strategyTypeMap[strategy] ?: OptionStrategyTypeExport.OPTION_COLLAR
        return findStrategyLeg(type)
    }

    /**
     * Only the covered stock primary and vertical spread primary codes count as callable; every
     * other code, null included, gives false.
     */
    fun isCallableStrategy(strategy: Int?): Boolean {
        return strategy == StrategyTypeMap.coveredStockPrimary
                || strategy == StrategyTypeMap.verticalSpreadPrimary
    }

    /**
     * Does nothing for null; otherwise dispatches to the StrategyLeg matching strategy_type, so
     * that field has to be set already.
     */
    fun applyOrderAction(strategyLeg: OptionStrategyLeg?, action: Int?) {
        if (strategyLeg == null) {
            return
        }
        findStrategyLegFor(strategyLeg).applyOrderAction(strategyLeg, action)
    }

    /**
     * Sorts in place and needs a list that is mutable at runtime. Example: strikes [none, "12",
     * "10"] give slots [1, 2], the sorted legs [10, 12] are written back into those slots, and the
     * result is [none, "10", "12"].
     */
    fun sortByStrike(optionLegs: List<OptionLeg>?) {
        optionLegs?.let {
            val target = it as MutableList<OptionLeg>
            val slots = it.indices.filter { i -> hasStrike(it[i]) }
            val legs = slots.map { i -> it[i] }.toMutableList()
            Collections.sort(legs, StrikeComparator())
            slots.forEachIndexed { n, i -> target[i] = legs[n] }
        }
    }

    /**
     * True only for a non-null leg whose strike is non-empty, parses to a non-null value and is
     * not zero.
     */
    private fun hasStrike(leg: OptionLeg?): Boolean {
        val strike = leg?.strike_price?.toFloat()
        return leg != null && !TextUtils.isEmpty(leg.strike_price) && strike != null && strike != 0f
    }

    /**
     * Orders legs by ascending parsed strike, and null legs or empty strikes compare as equal;
     * Collections.sort is stable, so legs with equal strikes, such as a straddle's call and put,
     * keep their relative order.
     */
    private class StrikeComparator : Comparator<OptionLeg> {

        override fun compare(o1: OptionLeg?, o2: OptionLeg?): Int {
            if (o1 != null && o2 != null && !TextUtils.isEmpty(o1.strike_price) && !TextUtils.isEmpty(o2.strike_price)) {
                val diff1 = o1.strike_price?.toFloat()
                val diff2 = o2.strike_price?.toFloat()
                // A zero or unparsable strike compares as equal to everything. sortByStrike keeps
                // legs with no strike in their place and orders only the legs with strikes around
                // them.
                if (diff1 == 0f || diff2 == 0f) {
                    return 0
                }
                return (diff1 ?: 0f).compareTo(diff2 ?: 0f)
            }
            return 0
        }
    }
}
