/*
 * Supplies the strangle strategy to the StrategyLeg base: its icon, profit/loss figures, leg
 * building, order direction and a status code. applyOrderAction writes the shared incomeable flag
 * and both legs' action, and calculateProfitLoss and getStatusCode then read incomeable to pick a
 * side. calculateProfitLoss finds legs by direction "C" and "P", not by position.
 */
package com.melritec.android.mdtrade.export.leg

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.findLegByDirection
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.core.uitls.DecimalUtils
import trade.settings.OptionStrategyTypes
import appcontext.AppContextHolder

import java.math.BigDecimal

class StrangleLeg : StrategyLeg(OptionStrategyTypeExport.OPTION_STRANGLE) {

    /**
     * Returns the same strangle icon whatever isCall is.
     */
    override fun getIconRes(isCall: Boolean): Int {
        return OptionStrategyTypes.StrategyTypeMap.strangle
    }

    override fun calculateProfitLoss(optionStrategyLeg: OptionStrategyLeg, qty: String?, useInputPrice: String?, optionUnitNum: String?): OptionProfitLoss {
        val callLeg = optionStrategyLeg.findLegByDirection("C")
        val putLeg = optionStrategyLeg.findLegByDirection("P")

        val maxProfit: String?
        val maxLoss: String?

        if (optionStrategyLeg.incomeable) {
            // With incomeable set, the finite bound is market_prcice × qty × optionUnitNum,
            // truncated toward zero to two decimals, so 1.5 × 2 × 100 gives 300.00, and maxLoss is
            // the localized infinite string.
            maxProfit = DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings(optionStrategyLeg.market_prcice, qty).toString(),
                    optionUnitNum.toString()).toString().toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            maxLoss = AppContextHolder.getInstance().getString(R.string.trade_infinite_str)
        } else {
            maxProfit = AppContextHolder.getInstance().getString(R.string.trade_infinite_str)
            // The other side negates the same product, so 1.5, 2 and 100 give a maxLoss of
            // -300.00.
            maxLoss = DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString(),
                    qty).toString(),
                    optionUnitNum.toString()).toString().toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        }

        // Upper break-even is call strike plus market_prcice and lower is put strike minus it;
        // call 110, put 90 and price 3 give 113.00 and 87.00.
        var breakEven1 = DecimalUtils.addStrings(callLeg?.strike_price, optionStrategyLeg.market_prcice).toString()
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_DOWN)

        var breakEven2 = DecimalUtils.subtractStrings(putLeg?.strike_price, optionStrategyLeg.market_prcice).toString()
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_DOWN)

        // Order the break-even points so that breakEven2 holds the lower one
        if (breakEven1 > breakEven2) {

        } else {
            val temp = breakEven1
            breakEven1 = breakEven2
            breakEven2 = temp
        }

        // The lower point goes in profitLossPoint and the higher in profitLossPoint2, with
        // showPoint2 true.
        return OptionProfitLoss(
                visible = 0,
                maxProfit = maxProfit ?: "--",
                maxLoss = maxLoss ?: "--",
                profitLossPoint = breakEven2.toPlainString(),
                showPoint2 = true,
                profitLossPoint2 = breakEven1.toPlainString())
    }

    /**
     * Converts the first two strikeTradeList entries with toOptionLeg and drops any null result;
     * when either argument is null the list is empty, never null.
     */
    override fun buildLegs(optionStrategyLeg: OptionStrategyLeg?, trade_data: OptionStrategyTradeData?): List<OptionLeg>? {
        val legs = mutableListOf<OptionLeg>()
        if (optionStrategyLeg != null && trade_data != null) {
            val legA = toOptionLeg(trade_data.strikeTradeList?.safeGet(0))
            if (legA != null) {
                legs.add(legA)
            }
            val legB = toOptionLeg(trade_data.strikeTradeList?.safeGet(1))
            if (legB != null) {
                legs.add(legB)
            }
        }
        return legs
    }

    /**
     * order_action 1 sets both legs' action to 1 and clears incomeable; any other value, null
     * included, sets both to 2 and sets incomeable. Legs are taken by position 0 and 1.
     */
    override fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, order_action: Int?) {
        if (optionStrategyLeg == null) return
        val callLeg = optionStrategyLeg.option_legs?.safeGet(0)
        val putLeg = optionStrategyLeg.option_legs?.safeGet(1)

        when (order_action) {
            1 -> {
                callLeg?.action = 1
                putLeg?.action = 1
                optionStrategyLeg.incomeable = false
            }
            else -> {
                callLeg?.action = 2
                putLeg?.action = 2
                optionStrategyLeg.incomeable = true
            }
        }
    }

    /**
     * 9 when incomeable is true, otherwise 10, also for a null leg.
     */
    override fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, optionProfitLoss: OptionProfitLoss?): Int {
        return if (optionStrategyLeg?.incomeable == true) {
            9
        } else {
            10
        }
    }
}
