/*
 * Wraps a price kept as text and parses it to a float, signed or absolute, on every call.
 */
package com.melritec.market.mvp.ui.widget.chart

import com.melritec.common.kotlin.extends_.toFloat
import kotlin.math.abs

data class ContrastTimePrice(
        var price: String
) {
    fun getPriceValue() = price.toFloat()
    fun getAbsoluteValue() = abs(price.toFloat())
}
