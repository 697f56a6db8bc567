/*
 * Maps a change value to a heat-map color resource, and builds a small status dot for a market.
 * getHeatMapColorRes places the change in one of four bands on each side of zero, and a flag swaps
 * red and green. createBlinkingPlaceholder decides whether the market is trading from its
 * configured status code, or from server time when no code exists. It then returns either a plain
 * dot in the line color or a brand-colored dot whose alpha animator keeps pulsing.
 */
package com.melritec.market.util

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R

object MarketHeatMapHelper {

    /**
     * Bands break at magnitudes 0.005, 0.02 and 0.05. The negative bounds are strict and the
     * positive ones inclusive, so -0.02 falls past "< -0.02" into the second band, and 0.02 stops
     * at "<= 0.02", also the second band.
     */
    fun getHeatMapColorRes(greenUpRedDown: Boolean, chg: Float): Int {
        val zeroColor = R.color.market_heat_map_color_zero
        // With greenUpRedDown false, falls are green and rises red; the other branch swaps the two
        // sides.
        if (!greenUpRedDown) {
            return when {
                chg < -0.05 -> R.color.market_heat_map_color_fourth_green
                chg < -0.02 -> R.color.market_heat_map_color_third_green
                chg < -0.005 -> R.color.market_heat_map_color_second_green
                chg < 0 -> R.color.market_heat_map_color_first_green
                chg == 0f -> zeroColor
                chg <= 0.005 -> R.color.market_heat_map_color_first_red
                chg <= 0.02 -> R.color.market_heat_map_color_second_red
                chg <= 0.05 -> R.color.market_heat_map_color_third_red
                // NaN fails every test, including this one, and drops to the zero color in the
                // else branch.
                chg > 0.05 -> R.color.market_heat_map_color_fourth_red
                else -> zeroColor
            }
        } else {
            return when {
                chg < -0.05 -> R.color.market_heat_map_color_fourth_red
                chg < -0.02 -> R.color.market_heat_map_color_third_red
                chg < -0.005 -> R.color.market_heat_map_color_second_red
                chg < 0 -> R.color.market_heat_map_color_first_red
                chg == 0f -> zeroColor
                chg <= 0.005 -> R.color.market_heat_map_color_first_green
                chg <= 0.02 -> R.color.market_heat_map_color_second_green
                chg <= 0.05 -> R.color.market_heat_map_color_third_green
                chg > 0.05 -> R.color.market_heat_map_color_fourth_green
                else -> zeroColor
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun createBlinkingPlaceholder(market: String): Drawable {
        // CNHK is handled as HK, so its dot follows HK's status code or trading hours.
        if (TextUtils.equals(MarketModule.CNHK.key, market)) {
            return createBlinkingPlaceholder(MarketModule.HK.key)
        }
        val statusCode = AppConfigManager.getInstance().getMarketStatusCode(market)
        val serverTimeMillis: Long
        // 无状态码时按服务器时间判断是否在交易时段
        val isNotTrading = if (statusCode == -1) {
            serverTimeMillis = AppConfigManager.getInstance().getServerTimeMillis()
            !StockMarketUtils.isInTradingHours(serverTimeMillis, market)
        } else !StockMarketUtils.isStatusGroup(statusCode)
        if (isNotTrading) {
            // Both branches size the dot to 6dp by 6dp.
            return ShapeDrawables.createSolidDrawable(R.color.line_color, 50.dpToPx().toFloat()).setSizeBounds(
                6.dpToPx().toFloat(),
                6.dpToPx().toFloat()
            )
        } else {
            val drawable = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 50.dpToPx().toFloat()).setSizeBounds(
                6.dpToPx().toFloat(),
                6.dpToPx().toFloat()
            )
            // Alpha runs 0 to 255 to 0 over 1500 ms and repeats forever in reverse. The animator
            // is not returned, so callers only get the drawable.
            val alphaAnimator = ObjectAnimator.ofInt(drawable, "alpha", 0, 255, 0)
            alphaAnimator.duration = 1500
            alphaAnimator.repeatCount = ObjectAnimator.INFINITE
            alphaAnimator.repeatMode = ObjectAnimator.REVERSE
            alphaAnimator.start()
            return drawable
        }
    }
}
