/*
 * Supplies vertical spread behaviour to the StrategyLeg base, branching on two flags of
 * OptionStrategyLeg: callable picks the call or put formulas and icon, and incomeable picks the
 * side. applyOrderAction sets incomeable and gives the two legs opposite actions 1 and 2.
 * calculateProfitLoss then finds the legs by those actions rather than by position, works out
 * per-unit bounds and one break-even, and scales the bounds by quantity and unit count.
 * getStatusCode reads the same flags unless the profit/loss is flagged unusual.
 */
package com.melritec.android.mdtrade.export.leg

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.findLegByAction
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.core.uitls.DecimalUtils
import trade.settings.OptionStrategyTypes

import java.math.BigDecimal

/**
 * 牛熊
 */
class VerticalSpreadLeg : StrategyLeg(OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD) {

    // Call and put spreads use different strategy type codes
    override fun getIconRes(isCall: Boolean): Int {
        return if (isCall) {
            OptionStrategyTypes.StrategyTypeMap.verticalSpreadPrimary
        } else {
            OptionStrategyTypes.StrategyTypeMap.verticalSpreadSecondary
        }
    }

    override fun calculateProfitLoss(optionStrategyLeg: OptionStrategyLeg, qty: String?,
                                     useInputPrice: String?, optionUnitNum: String?): OptionProfitLoss {
        var maxProfit: String?
        var maxLoss: String
        var breakeven: String?

        val sellLeg: OptionLeg? = optionStrategyLeg.findLegByAction(2)
        val buyLeg: OptionLeg? = optionStrategyLeg.findLegByAction(1)

        if (optionStrategyLeg.callable) {
            if (optionStrategyLeg.incomeable) {
                // Call, incomeable: profit is the price and loss is price minus (buy strike − sell
                // strike); sell 100, buy 110 and price 3 give 3, -7 and a break-even of 103.
                maxProfit = optionStrategyLeg.market_prcice
                val biggest_low_sub = DecimalUtils.subtractStrings(buyLeg?.strike_price, sellLeg?.strike_price).toString()
                maxLoss = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice, biggest_low_sub).toString()
                breakeven = DecimalUtils.addStrings(sellLeg?.strike_price, optionStrategyLeg.market_prcice).toString()
            } else {
                // Call, not incomeable: profit is (sell strike − buy strike) − price and loss is
                // −price; buy 100, sell 110 and price 3 give 7, -3 and a break-even of 103.00.
                val lowAddHeight = DecimalUtils.addStrings(DecimalUtils.subtractStrings(sellLeg?.strike_price, buyLeg?.strike_price).toString(),
                        DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString()).toString()
                maxProfit = lowAddHeight
                maxLoss = DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString()
                breakeven = DecimalUtils.addStrings(buyLeg?.strike_price, optionStrategyLeg.market_prcice)
                        .toString().toBigDecimal()
                        .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            }
        } else {
            if (optionStrategyLeg.incomeable) {
                // Put, incomeable: sell 110, buy 100 and price 3 give a gap of 10, so profit 3,
                // loss -7 and a break-even of sell strike − price, 107.00.
                val heightSubLow = DecimalUtils.subtractStrings(sellLeg?.strike_price, buyLeg?.strike_price).toString()

                maxProfit = optionStrategyLeg.market_prcice
                maxLoss = DecimalUtils.subtractStrings(optionStrategyLeg.market_prcice, heightSubLow).toString()
                breakeven = DecimalUtils.subtractStrings(sellLeg?.strike_price, optionStrategyLeg.market_prcice)
                        .toString().toBigDecimal()
                        .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            } else {
                // Put, not incomeable: buy 110, sell 100 and price 3 give profit -3 + 10 = 7 and
                // loss -3.
                val heightSubLow = DecimalUtils.subtractStrings(buyLeg?.strike_price, sellLeg?.strike_price).toString()
                maxProfit = DecimalUtils.addStrings(DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString(), heightSubLow).toString()
                maxLoss = DecimalUtils.multiplyStrings("-1", optionStrategyLeg.market_prcice).toString()
                // Break-even adds the per-unit maxLoss (−price) to the buy strike, so it must run
                // before maxLoss is scaled below; 110 + (-3) gives 107.00.
                breakeven = DecimalUtils.addStrings(buyLeg?.strike_price, maxLoss)
                        .toString().toBigDecimal()
                        .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            }
        }

        // Both bounds are multiplied by qty and optionUnitNum and truncated toward zero to two
        // decimals, while the break-even stays per unit; a loss of -7 with qty 2 and 100 units
        // becomes -1400.00.
        maxProfit = DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings(maxProfit, qty).toString(), optionUnitNum.toString())
                .toString()
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        maxLoss = DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings(maxLoss, qty).toString(), optionUnitNum.toString())
                .toString()
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        return OptionProfitLoss(
                visible = 0,
                maxProfit = maxProfit,
                maxLoss = maxLoss,
                profitLossPoint = breakeven ?: "--")
    }

    override fun getStatusCode(optionStrategyLeg: OptionStrategyLeg?, optionProfitLoss: OptionProfitLoss?): Int {
        // An unusual profit/loss wins over the flags: 14 when inUnusualMax, else 13. Otherwise a
        // call gives 6 when incomeable and 5 when not, and a put the reverse; a null leg reaches
        // the put branch and gives 6.
        return if (optionProfitLoss?.isUnusual() == true) {
            if (optionProfitLoss.inUnusualMax()) {
                14
            } else {
                13
            }
        } else if (optionStrategyLeg?.callable == true) {
            if (optionStrategyLeg?.incomeable == true) {
                6
            } else {
                5
            }
        } else {
            if (optionStrategyLeg?.incomeable == true) {
                5
            } else {
                6
            }
        }
    }

    /**
     * Turns up to the first two strikeTradeList entries into legs through toOptionLeg, drops
     * nulls, and returns an empty list when either argument is null.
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
     * For calls, order_action 1 gives position 0 action 1 and position 1 action 2 and clears
     * incomeable; puts swap those two actions. Any other value, null included, reverses the
     * actions and sets incomeable.
     */
    override fun applyOrderAction(optionStrategyLeg: OptionStrategyLeg?, order_action: Int?) {
        if (optionStrategyLeg == null) return

        val buyLeg = optionStrategyLeg.option_legs?.safeGet(0)
        val sellLeg = optionStrategyLeg.option_legs?.safeGet(1)

        if (optionStrategyLeg.callable) {
            when (order_action) {
                1 -> {
                    buyLeg?.action = 1
                    sellLeg?.action = 2
                    optionStrategyLeg.incomeable = false
                }
                else -> {
                    buyLeg?.action = 2
                    sellLeg?.action = 1
                    optionStrategyLeg.incomeable = true
                }
            }
        } else {
            when (order_action) {
                1 -> {
                    buyLeg?.action = 2
                    sellLeg?.action = 1
                    optionStrategyLeg.incomeable = false
                }
                else -> {
                    buyLeg?.action = 1
                    sellLeg?.action = 2
                    optionStrategyLeg.incomeable = true
                }
            }
        }
    }
}
