package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Color
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.InstitutionalViewE
import com.melritec.market.mvp.model.entity.SimpleLegendBean

/**
 * Factory for creating grade rating legend items for institutional analysis
 */
object GradeLegendFactory {

    /**
     * Create grade legend items for analyst ratings
     * Default ordering: Buy, Overweight, Hold, Underweight, Sell, No opinion
     *
     * @param history Institutional analysis history data
     * @param colors Color list for different ratings
     * @return List of legend items
     */
    fun createGradeLegends(
        history: InstitutionalViewE,
        colors: List<Int>
    ): List<SimpleLegendBean> {
        return buildLegends(history, colors)
    }

    private fun buildLegends(
        history: InstitutionalViewE,
        colors: List<Int>
    ): List<SimpleLegendBean> {
        val result = ArrayList<SimpleLegendBean>()
        val context: Context = AppContextHolder.get()
        var index = 0
        // Each call takes the next color in order; a list with fewer than six colors leaves the
        // later grades transparent.
        fun nextColor(): Int = colors.getOrNull(index.also { index++ }) ?: Color.TRANSPARENT
        // A zero total (no ratings) gives every share 0 instead of NaN.
        val total = history.total.toFloat().let { if (it == 0f) 1f else it }

        // Buy rating
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_buy),
                valueFloat = history.buy.toFloat() / total,
                value = NumberUtils.percentOf(history.buy, history.total),
                highLight = true,
                color = nextColor()
            )
        )
        // Overweight rating
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_over),
                valueFloat = history.over.toFloat() / total,
                value = NumberUtils.percentOf(history.over, history.total),
                color = nextColor()
            )
        )
        // Hold rating
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_hold),
                valueFloat = history.hold.toFloat() / total,
                value = NumberUtils.percentOf(history.hold, history.total),
                color = nextColor()
            )
        )
        // Underweight rating
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_under),
                valueFloat = history.under.toFloat() / total,
                value = NumberUtils.percentOf(history.under, history.total),
                color = nextColor()
            )
        )
        // Sell rating
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_sell),
                valueFloat = history.sell.toFloat() / total,
                value = NumberUtils.percentOf(history.sell, history.total),
                color = nextColor()
            )
        )
        // No opinion
        result.add(
            SimpleLegendBean(
                key = context.getString(R.string.market_stock_grade_no_option),
                valueFloat = history.no_opinion.toFloat() / total,
                value = NumberUtils.percentOf(history.no_opinion, history.total),
                color = nextColor()
            )
        )
        return result
    }
}
