/*
 * Serves as the base for per-strategy behaviour, identified by type, which OptionLegHelper matches
 * against strategy_type to choose a subclass. Subclasses build legs from trade data, set leg
 * actions and incomeable from an order action, and compute profit and loss, a status code and a
 * strategy code; toOptionLeg is the shared conversion from one strike entry to a leg.
 */
package com.melritec.android.mdtrade.export.leg

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg

abstract class StrategyLeg(var type: OptionStrategyTypeExport) {

    /**
     * Returns null for null input; copies counter id, strike and expiry, maps isCall to direction
     * "C" and anything else to "P", and leaves action and quantity unset.
     */
    fun toOptionLeg(strikeTradeData: OptionStrikeTradeData?): OptionLeg? {
        if (strikeTradeData == null) return null
        val optionLeg = OptionLeg()
        optionLeg.counter_id = strikeTradeData.counterId
        optionLeg.strike_price = strikeTradeData.price
        optionLeg.expire_date = strikeTradeData.expire_date
        if (strikeTradeData.isCall) {
            optionLeg.contract_direction = "C"
        } else {
            optionLeg.contract_direction = "P"
        }
        return optionLeg
    }

    /**
     * @param strategyLeg 当前期权交易信息
     * @param qty 数量
     *
     * @return 最大收益、最大亏损及盈亏平衡点
     */
    abstract fun calculateProfitLoss(
        strategyLeg: OptionStrategyLeg,
        qty: String?,
        useInputPrice: String?,
        optionUnitNum: String?
    ): OptionProfitLoss

    abstract fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, option: OptionProfitLoss?): Int

    /**
     * 返回该策略对应的策略编号
     */
    abstract fun getIconRes(isCall: Boolean): Int

    abstract fun buildLegs(
        optionStrategyLeg: OptionStrategyLeg?,
        tradeData: OptionStrategyTradeData?
    ): List<OptionLeg>?

    abstract fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, action: Int?)
}
