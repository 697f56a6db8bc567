/*
 * Holds a chart point's position with its price both as a number and as display text; the getters
 * return those same fields.
 */
package com.melritec.market.mvp.ui.widget.chart

data class ContrastPoint(
    var x: Float,
    var y: Float = 0f,
    var price: Float,
    var priceString: String
) {
    val priceAmount: Float
        get() = price

    val priceText: String
        get() = priceString

    val xCoordinate: Float
        get() = x

    val yCoordinate: Float
        get() = y
}
