/*
 * Implements the straddle strategy: builds a call and a put leg from trade data, gives both legs
 * the action derived from the order action, and computes maximum profit, maximum loss and two
 * break-even points. applyOrderAction sets the incomeable flag, and both calculateProfitLoss and
 * getStatusCode branch on it, so their results depend on the order action applied before them.
 */
package com.melritec.android.mdtrade.export.leg

import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.findLegByDirection
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.core.uitls.DecimalUtils
import trade.settings.OptionStrategyTypes.StrategyTypeMap
import java.math.BigDecimal

class StraddleLeg : StrategyLeg(OptionStrategyTypeExport.OPTION_STRADDLE) {
    override fun calculateProfitLoss(
        strategyLeg: OptionStrategyLeg,
        qty: String?,
        useInputPrice: String?,
        optionUnitNum: String?
    ): OptionProfitLoss {
        val callLeg = strategyLeg.findLegByDirection("C")
        val putLeg = strategyLeg.findLegByDirection("P")

        //行权价
        var strikePrice = if (callLeg != null && !TextUtils.isEmpty(callLeg.strike_price)) {
            callLeg.strike_price
        } else {
            putLeg?.strike_price
        }

        var profit = "0"
        var loss = "0"
        // When incomeable, profit is market_prcice × qty × optionUnitNum, unrounded, and loss is
        // the infinite text; otherwise profit is the infinite text and loss is the negated
        // product.
        if (strategyLeg.incomeable) {
            profit = DecimalUtils.multiplyStrings(
                DecimalUtils.multiplyStrings(strategyLeg.market_prcice, qty).toString(),
                optionUnitNum.toString()
            ).toString()
            loss = AppContextHolder.getApplication().getString(R.string.trade_infinite_str)
        } else {
            profit = AppContextHolder.getApplication().getString(R.string.trade_infinite_str)
            // Example: market_prcice "1.5", qty "2" and optionUnitNum "100" give -1.5 × 2 × 100 =
            // -300, written as "-300.00" after scaling; ROUND_DOWN truncates toward zero.
            loss = DecimalUtils.multiplyStrings(
                DecimalUtils.multiplyStrings(
                    DecimalUtils.multiplyStrings("-1", strategyLeg.market_prcice).toString(),
                    qty
                ).toString(),
                optionUnitNum.toString()
            ).toString()
            val lossDecimal = BigDecimal(loss)
            loss = lossDecimal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        }

        // Break-evens are strike plus and minus market_prcice, each truncated toward zero to two
        // decimals; for example, strike "10" and market_prcice "1.234" give 11.234 → 11.23 and
        // 8.766 → 8.76.
        var highPoint = DecimalUtils.addStrings(strikePrice, strategyLeg.market_prcice).toString()
        var lowPoint = DecimalUtils.subtractStrings(strikePrice, strategyLeg.market_prcice).toString()

        var bigDecimalHighPoint = BigDecimal(highPoint)
        bigDecimalHighPoint = bigDecimalHighPoint.setScale(2, BigDecimal.ROUND_DOWN)

        var bigDecimalLowPoint = BigDecimal(lowPoint)
        bigDecimalLowPoint = bigDecimalLowPoint.setScale(2, BigDecimal.ROUND_DOWN)

        // After the swap highPoint holds the smaller value, so that example returns highPoint
        // "8.76" and lowPoint "11.23".
        if (bigDecimalHighPoint > bigDecimalLowPoint) {//保证前面永远小于后面
            val temp = bigDecimalHighPoint
            bigDecimalHighPoint = bigDecimalLowPoint
            bigDecimalLowPoint = temp
        }

        highPoint = bigDecimalHighPoint.toPlainString()
        lowPoint = bigDecimalLowPoint.toPlainString()

        return OptionProfitLoss(0, profit, loss, highPoint, true, lowPoint)
    }

    /**
     * Returns 7 when incomeable and 8 otherwise, a null leg included; optionProfitLoss is not
     * read.
     */
    override fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, optionProfitLoss: OptionProfitLoss?): Int {
        if (optionStrategyLeg?.incomeable == true) {
            return 7
        }
        return 8
    }

    /**
     * Ignores isCall; buildFromTradeData stores this value as the strategy code.
     */
    override fun getIconRes(isCall: Boolean): Int {
        return StrategyTypeMap.straddle
    }

    /**
     * Takes at most the first two entries of strikeTradeList and skips missing ones, so zero, one
     * or two legs come back; null input gives an empty list.
     */
    override fun buildLegs(optionStrategyLeg: OptionStrategyLeg?, tradeData: OptionStrategyTradeData?): List<OptionLeg> {
        val legList = mutableListOf<OptionLeg>()

        if (optionStrategyLeg == null || tradeData == null) {
            return legList
        }

        val leg1 = toOptionLeg(tradeData.strikeTradeList.getOrDefault(0))
        if (leg1 != null) {
            legList.add(leg1)
        }
        val leg2 = toOptionLeg(tradeData.strikeTradeList.getOrDefault(1))
        if (leg2 != null) {
            legList.add(leg2)
        }

        return legList
    }

    /**
     * Both legs get the same action, so it does not matter which of positions 0 and 1 holds the
     * call. Action 1 sets action 1 on both legs and incomeable to false; any other value, null
     * included, sets action 2 and incomeable to true.
     */
    override fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, orderAction: Int?) {
        if (optionStrategyLeg == null) {
            return
        }
        val legs = optionStrategyLeg.option_legs
        val callLeg = legs.getOrDefault(0)
        val putLeg = legs.getOrDefault(1)
        if (orderAction == 1) {//支出
            callLeg?.action = 1
            putLeg?.action = 1
            optionStrategyLeg.incomeable = false
        } else {//收入
            callLeg?.action = 2
            putLeg?.action = 2
            optionStrategyLeg.incomeable = true
        }
    }
}
