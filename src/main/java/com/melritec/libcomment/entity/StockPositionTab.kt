/*
 * Describes a market tab and builds its optional icon, sized as a square of drawableSize pixels,
 * or 16dp when that size is zero.
 */
package com.melritec.libcomment.entity

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import appcontext.AppContextHolder

data class StockPositionTab(
    val market: String,
    var name: String,
    val drawableSize: Float,
    val drawableRes: Int = 0,
) {
    // drawableRes: -1 means no icon, 0 means the market's own icon
    fun getDrawable(): Drawable? {
        val drawable = if (drawableRes != -1) {
            when (drawableRes) {
                // Looks the icon up from the market's counter through StockMarketUtils.
                0 -> {
                    ContextCompat.getDrawable(AppContextHolder.getContext(), StockMarketUtils.getMarketIconResByCounter(market))
                }
                else -> {
                    ContextCompat.getDrawable(AppContextHolder.getContext(), drawableRes)
                }
            }
        } else {
            null
        }
        // Bounds are set only when a drawable exists; drawableSize 24.7f gives a 24x24 box, since
        // toInt truncates.
        return drawable?.apply {
            setBounds(
                0,
                0,
                if (drawableSize == 0f) 16.intDpToPx().toFloat().toInt() else drawableSize.toInt(),
                if (drawableSize == 0f) 16.intDpToPx().toInt() else drawableSize.toInt()
            )
        }
    }
}
