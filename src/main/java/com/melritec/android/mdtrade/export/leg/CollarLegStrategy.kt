/*
 * Collar strategy: derives profit, loss and break-even for a stock leg with one call and one put,
 * maps the result to a status code, and builds the legs or sets their action codes.
 * applyOrderAction sets incomeable, and calculateProfitLoss and getStatusCode branch on that flag,
 * so it decides which formulas they use. Legs are positional: the stock leg comes first, then the
 * strike legs, which are read back at option_legs indexes 0, 1 (call) and 2 (put).
 */
package com.melritec.android.mdtrade.export.leg

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.findLegByDirection
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.core.uitls.DecimalUtils
import trade.settings.OptionStrategyTypes
import java.math.BigDecimal

class CollarLegStrategy : StrategyLeg(OptionStrategyTypeExport.OPTION_COLLAR) {
    override fun calculateProfitLoss(
        optionStrategyLeg: OptionStrategyLeg,
        qty: String?,
        useInputPrice: String?,
        optionUnitNum: String?
    ): OptionProfitLoss {
        val stockInfo = optionStrategyLeg.option_stock

        val marketPrice = stockInfo?.market_price//正股市价

        val callInfo = optionStrategyLeg.findLegByDirection("C")

        val putInfo = optionStrategyLeg.findLegByDirection("P")
        var tmp1: String?
        var tmp2: String?
        var tmp3: String?

        if (optionStrategyLeg.incomeable) {
            // When incomeable, tmp1 = market_prcice - put strike and tmp2 = market_prcice - call
            // strike per share; e.g. 50 with put 45 and call 55 gives 5 and -5.
            tmp1 = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice, putInfo?.strike_price).toString()
            tmp2 = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice, callInfo?.strike_price).toString()
            tmp3 = DecimalUtils.addStrings(marketPrice, putInfo?.market_price).toString()
            // Break-even is stock price + put premium - call premium, truncated to two decimals
            // after each step: 50.129 + 1.005 = 51.134 -> 51.13, then - 2.001 = 49.129 -> 49.12.
            tmp3 = BigDecimal(DecimalUtils.subtractStrings(BigDecimal(tmp3.toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString(), callInfo?.market_price ?: null).toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        } else {
            // Otherwise tmp1 = call strike - market_prcice and tmp2 = put strike - market_prcice,
            // and break-even is stock price - call premium + put premium.
            tmp1 = DecimalUtils.subtractStrings(callInfo?.strike_price, optionStrategyLeg.market_prcice).toString()
            tmp2 = DecimalUtils.subtractStrings(putInfo?.strike_price, optionStrategyLeg.market_prcice).toString()
            //  保本价
            tmp3 = DecimalUtils.subtractStrings(marketPrice, callInfo?.market_price).toString()
            tmp3 = DecimalUtils.addStrings(BigDecimal(tmp3.toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString(), putInfo?.market_price ?: null).toString()
            // Truncation follows each step here too: 50 - 2.009 = 47.991 -> 47.99, then + 1.005 =
            // 48.995 -> 48.99.
            tmp3 = BigDecimal(tmp3.toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        }

        // Per-share amounts are scaled by qty and optionUnitNum, then truncated to two decimals: 5
        // x 2 x 100 = 1000.00.
        var teamData = DecimalUtils.multiplyStrings(tmp1, qty).toString()
        teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()
        tmp1 = BigDecimal(teamData.toString()).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toPlainString()

        teamData = DecimalUtils.multiplyStrings(tmp2, qty).toString()
        teamData = DecimalUtils.multiplyStrings(teamData,"$optionUnitNum").toString()
        tmp2 = BigDecimal(teamData.toString()).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toPlainString()
        return OptionProfitLoss(0, tmp1, tmp2, tmp3 ?: "--")
    }

    /**
     * Unusual results take precedence: 14 if inUnusualMax, else 13; otherwise 6 when incomeable,
     * and 5 when not incomeable or when the leg is null.
     */
    override fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, optionProfitLoss: OptionProfitLoss?): Int {
        if (optionProfitLoss?.isUnusual() == true) {
            return if (optionProfitLoss.inUnusualMax()) {
                14
            } else {
                13
            }
        }
        return if (optionStrategyLeg?.incomeable == true) {
            6
        } else {
            5
        }
    }

    override fun getIconRes(isCall: Boolean): Int {
        return OptionStrategyTypes.StrategyTypeMap.collar
    }

    /**
     * Never returns null: an empty list if either input is null, otherwise a stock leg holding
     * only the stock counter_id, plus converted strikeTradeList entries 0 and 1 when toOptionLeg
     * yields them.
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

            toOptionLeg(trade_data.strikeTradeList?.getOrNull(1))?.let {
                legs.add(it)
            }
        }
        return legs
    }

    /**
     * Action 1 gives the stock and call legs action 1 and the put action 2; any other value, null
     * included, gives the reverse, yet incomeable becomes true only for exactly 2.
     */
    override fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, order_action: Int?) {
        if (optionStrategyLeg == null) {
            return
        }
        val stockLeg = optionStrategyLeg.option_legs?.getOrNull(0)
        val callLeg = optionStrategyLeg.option_legs?.getOrNull(1)
        val putLeg = optionStrategyLeg.option_legs?.getOrNull(2)
        if (order_action == 1) {
            stockLeg?.action = 1
            callLeg?.action = 1
            putLeg?.action = 2
        } else {
            stockLeg?.action = 2
            callLeg?.action = 2
            putLeg?.action = 1
        }
        optionStrategyLeg.incomeable = order_action == 2
    }
}
