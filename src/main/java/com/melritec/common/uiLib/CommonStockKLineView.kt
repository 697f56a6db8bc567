/*
 * Draws a small intraday price chart for one counter inside a skinnable frame. Attributes set the
 * neutral and guide colours, the stroke alpha and width, and whether a stroke is drawn.
 * updateChart reads the cached quote and minute data from QuoteDataCenter and falls back to
 * sampled timeshare data when there are no minutes. It picks a rise, fall or neutral colour by
 * comparing the last price with the previous close, then passes everything to the
 * MinutesChartView. With no quote, or no points at all, it draws an empty chart sized by the
 * market's point count.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ColorUtils
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatFrameLayout

class CommonStockKLineView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : SkinCompatFrameLayout(context, attrs) {
    // Looked up from its child: a host layout may give this view the chart's id too (the invest style card).
    private val chartViewLazy: Lazy<MinutesChartView?> = lazy(LazyThreadSafetyMode.NONE) { getChildAt(0).findViewById<MinutesChartView>(R.id.chart_view) }
    private val chartView: MinutesChartView?
        get() = chartViewLazy.value
    /**
     * Resolved once at construction through the router; its rise and fall colours drive the line
     * colour.
     */
    private val accountService = RouterTable.openAccountService().provider().target() as AccountService
    private var strokeWidth: Float = 1f
    private var strokeAlpha: Float = 0.3f
    private var normalColor = 0
    private var guideColor = 0
    /**
     * A value of 0 or less means the point count comes from StockMarketUtils.getLimitCount.
     */
    private var trendCount = 0
    private var strokeEnabled = false

    /**
     * Example: with preClose 10.0, lastPrice 10.5 gives the rise colour, 9.5 gives the fall
     * colour, and exactly 10.0 gives the neutral colour.
     */
    private fun getTrendColor(preClose: Float, lastPrice: Float): Int {
        return if (preClose == lastPrice) normalColor else {
            if (lastPrice > preClose) accountService.getRiseColor() else accountService.getFallColor()
        }
    }

    init {
        // Inflated first, so getChildAt(0) in chartViewLazy finds the chart.
        LayoutInflater.from(context).inflate(R.layout.common_stock_k_line_view, this, true)
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.CommonStockKLineView)
        ta?.run {
            normalColor = SkinResources.getColor(context, getResourceId(R.styleable.CommonStockKLineView_cskv_chart_normal_paint_color, R.color.color_C8D0D6))
            guideColor = SkinResources.getColor(context, getResourceId(R.styleable.CommonStockKLineView_cskv_chart_guide_paint_color, R.color.common_color_level_2))
            val stroke = getFloat(R.styleable.CommonStockKLineView_cskv_chart_stroke_alpha, 0.3f)
            // An alpha outside 0 to 1, such as 1.5, is ignored and the default 0.3 is kept.
            if (stroke in 0.0..1.0) {
                strokeAlpha = stroke
            }
            strokeWidth = getFloat(R.styleable.CommonStockKLineView_cskv_chart_stroke_width, 1.0f)
            strokeEnabled = getBoolean(R.styleable.CommonStockKLineView_cskv_chart_is_stroke, true)
            recycle()
        }
    }

    /**
     * set stroke color
     *
     * @param color
     */
    private fun applyStrokeStyle(color: Int) {
        chartView?.apply {
            // With stroke disabled, nothing here turns it on, so it stays as updateChart left it;
            // the line width is applied either way.
            if (strokeEnabled) {
                setStroke(strokeEnabled)
                setStrokeColor(ColorUtils.withAlphaFraction(color, strokeAlpha))
            }
            setLinePaintStrokeWidth(strokeWidth)
        }
    }

    /**
     * set empty data
     *
     * @param marketCode
     */
    private fun setNoData(marketCode:String?) {
        chartView?.apply {
            // An empty chart: no minutes, zero prices and timestamp, not suspended, the neutral
            // colour, and the normal-session point count.
            setMinutes(null, 0f, 0f, 0, false, normalColor, StockMarketUtils.getLimitCount(marketCode, false))
        }
    }

    /**
     * update stock minutes data
     */
    fun updateChart(counterId: String?, guideDashEffect: DashPathEffect?=null) {
        val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        chartView?.apply {
            // Stroke is switched off first, so an earlier stroke does not remain when this call
            // ends with no data; applyStrokeStyle turns it back on only when points are drawn.
            this.setStroke(false)
        }
        // A null effect leaves any previously set guide dash effect in place.
        guideDashEffect?.run {
            chartView?.apply {
                setGuideDashPathEffect(this@run)
            }
        }
        stock ?: let {
            setNoData(marketCode)
            return
        }
        val minutes = QuoteDataCenter.getInstance().getMinutes2(counterId)
        // 没有分时数据时使用采样分时
        val sampleMinutes = if (CollectionUtils.isEmpty(minutes)) {
            // Sampled data is fetched only when the minute list is empty, so at most one of the
            // two lists is non-empty below.
            QuoteDataCenter.getInstance().getCachedSampleTimeshare(counterId)?.timeshares?.minutesList ?: mutableListOf()
        } else mutableListOf()
        val isSuspended = StockMarketUtils.isDeletedStatus(stock.trade_status)
        val isSpecial = StockMarketUtils.isSpecialSessionStatus(stock.trade_status)
        val prePrice = stock.prev_close.toFloat()
        val lastPrice = stock.last_done.toFloat()
        val color = getTrendColor(prePrice, lastPrice)
        // Neither source has points, so the chart is cleared even though a quote exists.
        if (CollectionUtils.isEmpty(minutes) && CollectionUtils.isEmpty(sampleMinutes)) {
            setNoData(marketCode)
            return
        }
        applyStrokeStyle(color)
        val currentTime = stock.timestamp
        if (CollectionUtils.isEmpty(sampleMinutes)) {
            // A trend count above 0 overrides the market's limit count, which otherwise depends on
            // whether the trade status is a special session.
            chartView?.setMinutes(minutes, prePrice, lastPrice, currentTime, isSuspended, color, if(trendCount <= 0) StockMarketUtils.getLimitCount(marketCode, isSpecial) else trendCount)
        } else {
            chartView?.setSampleData(sampleMinutes, prePrice, lastPrice, currentTime, isSuspended, color, if(trendCount <= 0) StockMarketUtils.getLimitCount(marketCode, isSpecial) else trendCount, counterId)
        }
    }

    /**
     * 分时显示的K线条数
     * @param count Int
     */
    fun setMinutesTrendCount(count:Int) {
        this.trendCount = count
    }
}
