/*
 * Epoxy item view for one market index card. After its props are set it sizes and offsets itself
 * through its margin layout params and shows the index quote in MarketAllIndexItemView. It also
 * draws the index's minute trend in CommonStockKLineView with a dashed line effect. The click
 * listener comes from the model as a callback prop.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.kotlin.extends_.findViewLazy
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CommonStockKLineView
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.market.MarketAllIndexItemView
import global.melritec.libpierui.card.CardLinearLayout
import quote.format.calcMinuteCount

/**
 * 单个 index item
 */
@ModelView(defaultLayout = 16058)
class MarketIndexItemPoxy @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : CardLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stockIndexData: StockIndex? = null

    /**
     * Provides the trade status and timestamp used to work out how many minute points the chart
     * shows.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stock: Stock? = null

    @set:ModelProp
    var index: Int = 0

    @set:ModelProp
    var marginStart: Int = 0

    @set:ModelProp
    var itemWidth: Int = 0

    private val marketIndex: MarketAllIndexItemView by findViewLazy(R.id.marketIndex)
    private val chartItem: CommonStockKLineView by findViewLazy(R.id.chart_item)
    /**
     * Resolved through the router on first access; the cast throws if the route yields something
     * other than an AccountService.
     */
    val accountService: AccountService by lazy {
        RouterTable.openAccountService()
                .route()
                .navigation()
                .get() as AccountService

    }

    /**
     * Read once per instance from the application context at construction.
     */
    val normalColor: Int = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.common_color_level_2)

    /**
     * Draws 12 units on and then 6 off, starting at phase 0; one instance is reused for every
     * chart update.
     */
    private val dashPathEffect = DashPathEffect(floatArrayOf(12f, 6f), 0f)

    private fun setChartItemUi(stockIndex: StockIndex?) {
        // When stock is null, the minute count is computed with trade status 0 and timestamp 0.
        chartItem.setMinutesTrendCount(
                stockIndex?.counter_id.calcMinuteCount(stock?.trade_status
                        ?: 0, stock?.timestamp ?: 0L)
        )
        chartItem.updateChart(stockIndex?.counter_id, dashPathEffect)
    }


    @AfterPropsSet
    fun updateLayout() {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast above requires a parent that supplies MarginLayoutParams, and marginStart
            // is applied as the left margin.
            leftMargin = marginStart
            width = itemWidth
        }
        marketIndex.setIndexWithStock(stockIndexData, stock)
        setChartItemUi(stockIndexData)
    }

    /**
     * Epoxy may pass null here, which clears the click listener.
     */
    @CallbackProp
    fun setItemClick(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }


}
