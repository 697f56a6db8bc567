/*
 * Pairs a chart position with optional OrderPoints; tradeType turns those order points into a
 * numeric code.
 */
package com.melritec.market.mvp.ui.widget.chart

import com.melritec.common.global.entity.OrderPoints

data class TradePoint2(
    val x: Float,
    val y: Float,
    val tradePoint: OrderPoints? = null
) {
    val hasTradePoint: Boolean
        get() = tradePoint != null

    /**
     * Returns -1 when there are no order points, 2 when buy is null (even if sell is also null), 1
     * when only sell is null, and 3 when both are set.
     */
    val tradeType: Int
        get() = if (tradePoint == null) -1
        else if (tradePoint.buy == null) 2
        else if (tradePoint.sell == null) 1 else 3

    val orderPoints: OrderPoints?
        get() = tradePoint

    val xPosition: Float
        get() = x

    val yPosition: Float
        get() = y

    override fun toString(): String = "TradePoint(x=$x, y=$y, tradePoint=$tradePoint)"
}
