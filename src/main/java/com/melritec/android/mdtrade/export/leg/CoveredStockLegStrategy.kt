/*
 * Covered-stock strategy pairing the stock leg with a single option leg: it computes profit and
 * loss for four cases keyed by callable and incomeable, maps them to a status code and icon, and
 * builds the two legs or sets their action codes. applyOrderAction derives incomeable from the
 * order action, and that flag together with callable selects the branch in calculateProfitLoss and
 * getStatusCode. The strike comes from findCounterLeg, and applyOrderAction reads option_legs at
 * indexes 0 (stock) and 1 (option).
 */
package com.melritec.android.mdtrade.export.leg

import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.findCounterLeg
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.core.uitls.DecimalUtils
import trade.settings.OptionStrategyTypes
import java.math.BigDecimal

class CoveredStockLegStrategy : StrategyLeg(OptionStrategyTypeExport.OPTION_COVERED_STOCK) {
    override fun calculateProfitLoss(
        optionStrategyLeg: OptionStrategyLeg,
        qty: String?,
        useInputPrice: String?,
        optionUnitNum: String?
    ): OptionProfitLoss {
        val optionLegInfo = optionStrategyLeg.findCounterLeg()
        val strike_price = optionLegInfo?.strike_price
        val profit: String?
        val loss: String?
        if (optionStrategyLeg.callable) {
            // 收益
            val incomeData: String?
            // 亏损
            val lossData: String?
            if (optionStrategyLeg.incomeable) {
                // Callable and incomeable: per-share profit is market_prcice and loss is
                // market_prcice - strike; e.g. 3 with strike 50 gives 3 and -47.
                incomeData = optionStrategyLeg.market_prcice
                lossData = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice, strike_price).toString()
            } else {
                // Callable, not incomeable: profit is strike - market_prcice and loss is
                // -market_prcice; e.g. strike 50 with 3 gives 47 and -3.
                incomeData = DecimalUtils.subtractStrings(strike_price, optionStrategyLeg.market_prcice).toString()
                lossData = DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString()
            }
            // Both amounts are multiplied by qty and optionUnitNum and truncated to two decimals:
            // 3 x 2 x 100 = 600.00 and -47 x 2 x 100 = -9400.00.
            var teamData = DecimalUtils.multiplyStrings(incomeData, qty).toString()
            teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()

            profit = BigDecimal(teamData).setScale(
                    2,
                    BigDecimal.ROUND_DOWN
                ).toPlainString()

            teamData = DecimalUtils.multiplyStrings(lossData, qty).toString()
            teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()

            loss = BigDecimal(teamData).setScale(
                2,
                BigDecimal.ROUND_DOWN
            ).toPlainString()
        } else {
            // Not callable: one side is unbounded and given as the localized trade_infinite_str
            // text, and only the other is computed. When incomeable, profit comes from
            // market_prcice - strike; otherwise loss comes from strike - market_prcice.
            if (optionStrategyLeg.incomeable) {
                val incomeData = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice,
                    strike_price).toString()
                var teamData = DecimalUtils.multiplyStrings(incomeData, qty).toString()
                teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()
                profit = BigDecimal(teamData).setScale(
                    2,
                    BigDecimal.ROUND_DOWN
                ).toPlainString()
                // In this case the returned loss is text, not a number.
                loss = AppContextHolder.getContext().getString(R.string.trade_infinite_str)
            } else {
                profit = AppContextHolder.getContext().getString(R.string.trade_infinite_str)
                val lossData = DecimalUtils.subtractStrings(strike_price, optionStrategyLeg.market_prcice).toString()
                var teamData = DecimalUtils.multiplyStrings(lossData, qty).toString()
                teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()
                loss = BigDecimal(teamData).setScale(
                    2,
                    BigDecimal.ROUND_DOWN
                ).toPlainString()
            }
        }
        // The third field is market_prcice passed through unchanged, falling back to "--" when it
        // is null.
        val tmp3 = optionStrategyLeg.market_prcice
        return OptionProfitLoss(0, profit ?: "--", loss ?: "--", tmp3 ?: "--")
    }

    /**
     * Unusual results take precedence with 12 (inUnusualMax) or 11; otherwise callable gives 4 or
     * 3 and non-callable gives 1 or 2, for incomeable and not incomeable, with a null leg landing
     * on 2.
     */
    override fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, optionProfitLoss: OptionProfitLoss?): Int {
        if (optionProfitLoss?.isUnusual() == true) {
            return if (optionProfitLoss.inUnusualMax()) {
                12
            } else {
                11
            }
        } else if (optionStrategyLeg?.callable == true) {
            return if (optionStrategyLeg.incomeable) {
                4
            } else {
                3
            }
        } else {
            return if (optionStrategyLeg?.incomeable == true) {
                1
            } else {
                2
            }
        }
    }

    /**
     * isCall picks the primary or the secondary covered-stock icon.
     */
    override fun getIconRes(isCall: Boolean): Int {
        return if (isCall) {
            OptionStrategyTypes.StrategyTypeMap.coveredStockPrimary
        } else {
            OptionStrategyTypes.StrategyTypeMap.coveredStockSecondary
        }
    }

    /**
     * Never returns null: an empty list when either input is null, otherwise the stock leg
     * carrying only the stock counter_id, plus strikeTradeList entry 0 when toOptionLeg yields a
     * leg.
     */
    override fun buildLegs(
        optionStrategyLeg: OptionStrategyLeg?,
        trade_data: OptionStrategyTradeData?
    ): MutableList<OptionLeg>? {
        val legs = ArrayList<OptionLeg>()
        if (optionStrategyLeg != null && trade_data != null) {
            OptionLeg().let {
                it.counter_id = optionStrategyLeg.option_stock?.counter_id
                legs.add(it)
            }

            toOptionLeg(trade_data.strikeTradeList?.getOrNull(0))?.let {
                legs.add(it)
            }
        }
        return legs
    }

    /**
     * Any action other than 1, null included, sets incomeable true, and action 1 sets it false;
     * when callable, the option leg takes the opposite action to the stock leg, otherwise both
     * legs share the same action.
     */
    override fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, order_action: Int?) {
        if (optionStrategyLeg == null) {
            return
        }
        val stockLeg = optionStrategyLeg.option_legs?.getOrNull(0)
        val optionLeg = optionStrategyLeg.option_legs?.getOrNull(1)
        if (optionStrategyLeg.callable) {
            if (order_action != 1) {
                stockLeg?.action = 2
                optionLeg?.action = 1
                optionStrategyLeg.incomeable = true
            } else {
                stockLeg?.action = 1
                optionLeg?.action = 2
                optionStrategyLeg.incomeable = false
            }
        } else {
            if (order_action != 1) {
                stockLeg?.action = 2
                optionLeg?.action = 2
                optionStrategyLeg.incomeable = true
            } else {
                stockLeg?.action = 1
                optionLeg?.action = 1
                optionStrategyLeg.incomeable = false
            }
        }
    }
}
