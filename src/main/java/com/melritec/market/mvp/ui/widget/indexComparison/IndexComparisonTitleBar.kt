/*
 * Drives a comparison title bar that shows a stock, its industry and a market index side by side,
 * with each one's change since a chosen reference period. Callers feed it state in separate calls:
 * bindStockDetail sets names and whether a separate industry exists, setStocks supplies quote rows
 * in stock, industry, index order, updatePeriod picks the reference price and updatePrices pushes
 * live last prices. While the user long-presses the chart, updateRealtime switches the bar to the
 * pressed point's prices and recomputes rates against the same period reference. Industry and
 * index toggles persist in AppPreferences and report through cancelCall, and a history click opens
 * a StockIndexPriceWindow that reports the picked row through itemCall.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockIndustry
import com.melritec.common.kotlin.extends_.PopupAnchor
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.getPositiveSign
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.showAtOffset
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toFloatOrZero
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.databinding.StockContrastKLineTitleBinding
import app.account.AppPreferences
import unnamed.setVisibleOrGone
import unnamed.setVisibleOrInvisible
import kotlin.math.abs

/**
 * call receives the index-picker click, cancelCall gets (1 for industry or 2 for index, new
 * selected state), windowCall fires just before the history popup is built, and itemCall relays
 * the popup's picked position.
 */
@SuppressLint("Range")
class IndexComparisonTitleBar(
    val mBinding: StockContrastKLineTitleBinding,
    val call: (view: View) -> Unit,
    val cancelCall: (type: Int, selected: Boolean) -> Unit,
    val windowCall: () -> Unit,
    val itemCall: (pos: Int) -> Unit
) {

    // Indices 0..2: stock, industry, index; index 3 is the unselected state
    val indicatorDrawables: Array<Drawable>

    /**
     * The fields declared below this block (window, stocks, stockDetail, dragging, period) are
     * only initialized after it runs, so code here may touch them only inside listeners that fire
     * later.
     */
    init {
        // The industry and index names change text color with their selected state.
        mBinding.tvIndexName.setTextColor(
            ColorUtil.createThemedColorStateList(
                R.color.text_color_3, R.color.text_color_1, ColorUtil.ColorState.SELECT
            )
        )
        mBinding.tvIndustryName.setTextColor(
            ColorUtil.createThemedColorStateList(
                R.color.text_color_3, R.color.text_color_1, ColorUtil.ColorState.SELECT
            )
        )

        val clrId = arrayOf(
            R.color.common_color_new_brand,
            R.color.color_gold_100,
            R.color.color_tip_5
        )

        val ctx = mBinding.root.context

        // Builds four 6dp round dots, one per brand color plus text_color_3 at index 3, and runs
        // the lambda at once.
        val leftIconDrawable = {
            Array(clrId.size + 1) {
                val id = if (it < clrId.size) clrId[it] else R.color.text_color_3

                ShapeDrawables.createSolidDrawable(
                    id,
                    10.intDpToPx()
                ).setSizeBounds(6.intDpToPx(), 6.intDpToPx())
            }
        }()

        indicatorDrawables = leftIconDrawable

        mBinding.tvStockName.setCompoundDrawableCompat(indicatorDrawables[0], direction = 1)
        mBinding.tvIndustryName.setCompoundDrawableCompat(indicatorDrawables[1], direction = 1)
        mBinding.tvIndexName.setCompoundDrawableCompat(indicatorDrawables[2], direction = 1)

        mBinding.groupPopIndex.setOnClickListener {
            call(it)
        }
        mBinding.tvIndexName.setOnClickListener {
            trackPosition("index")
            // Each tap flips the current selection, and updateSelection saves the new value and
            // notifies cancelCall.
            updateSelection(2, !mBinding.tvIndexName.isSelected)
        }
        // Restores the saved toggle and defaults to shown, so cancelCall already fires twice
        // during construction, for the index and then the industry.
        updateSelection(2, AppPreferences.getBooleanPrefixed("contrast_show_index", true))
        mBinding.tvIndustryName.setOnClickListener {
            trackPosition("industry")
            updateSelection(1, !mBinding.tvIndustryName.isSelected)
        }
        updateSelection(1, AppPreferences.getBooleanPrefixed("contrast_show_industry", true))

        mBinding.layoutCurrentPeriod.setOnClickListener {
            trackPosition("history")
            // The popup opens only after setStocks has supplied rows, and it is given the three
            // displayed names, the current period and whether the industry row is shared with the
            // index.
            if (stocks.isNotEmpty()) {
                windowCall()
                window = (StockIndexPriceWindow(
                    ctx,
                    stocks,
                    arrayOf(
                        mBinding.tvStockName.text.toString(),
                        mBinding.tvIndustryName.text.toString(),
                        mBinding.tvIndexName.text.toString()
                    ),
                    period, isSameAsIndustry()
                ).build() as StockIndexPriceWindow).apply {
                    setOnIndexClickCallback {
                        itemCall(it)
                    }

                    // The popup is shown relative to the decor view, 8dp offset, using the
                    // vp_fragments view of the hosting Activity.
                    val anchorView = parentViewUnused
                    showAtOffset(
                        anchorView,
                        PopupAnchor.RELATE_DECOREVIEW,
                        8.intDpToPx()
                    )
                }
            }
        }
    }

    fun setIndexName(name: String) {
        mBinding.tvIndexName.text = name
    }

    private var window: StockIndexPriceWindow? = null
    /**
     * Holds references to the caller's Stock objects, so updatePrices writes last_done into those
     * same objects.
     */
    private val stocks = ArrayList<Stock?>()

    fun setStocks(stocks: ArrayList<Stock>) {
        this.stocks.clear()
        this.stocks.addAll(stocks)
        refreshRates()
    }

    /**
     * Skipped while dragging, so live updates do not overwrite the long-press values.
     */
    private fun refreshRates() {
        if (!dragging) {
            stocks.forEachIndexed { index, stock ->
                val anchor = formatPeriodRate(stock, period)
                if (index == 0) {
                    mBinding.stockRate = anchor
                    mBinding.tvStockRate.text = stock?.last_done
                } else if (index == 1 && !isSameAsIndustry()) {
                    mBinding.industryRate = anchor
                    mBinding.tvIndustryRate.text = stock?.last_done
                }  else {
                    mBinding.indexRate = anchor
                    mBinding.tvIndexRate.text = stock?.last_done
                }
            }
        }
    }

    private fun refreshStockRate() {
        stockDetail?.apply {
            val rate = (mBinding.tvStockRate.text.toFloatOrZero() - prev_close.toFloat()) /
                    abs(prev_close.toFloat()) * 100
            mBinding.stockRate = "${if (rate > 0) "+" else ""}${rate.formatFloat(2)}%"
        }
    }

    /**
     * Only types 1 and 2 change views or preferences, but cancelCall is called for any type; an
     * unselected toggle shows the index 3 dot.
     */
    private fun updateSelection(type: Int, select: Boolean) {
        when (type) {
            1 -> {
                mBinding.tvIndustryName.isSelected = select
                mBinding.tvIndustryName.setCompoundDrawableCompat(indicatorDrawables[if (select) 1 else 3], direction = 1)
                AppPreferences.setBooleanValue("contrast_show_industry", select)
            }

            2 -> {
                mBinding.tvIndexName.isSelected = select
                mBinding.tvIndexName.setCompoundDrawableCompat(indicatorDrawables[if (select) 2 else 3], direction = 1)
                AppPreferences.setBooleanValue("contrast_show_index", select)
            }
        }
        cancelCall(type, select)
    }

    /**
     * While dragging, the industry rate and unit replace the sign view; with no separate industry,
     * all four industry views are hidden regardless of dragging.
     */
    private fun updateDragVisibility(dragging: Boolean) {
        if (isSameAsIndustry().not()) {
            mBinding.tvIndustryRateSign.setVisibleOrGone(!dragging)
            mBinding.tvIndustryRateUnit.setVisibleOrGone(dragging)
            mBinding.tvIndustryRate.setVisibleOrGone(dragging)
            mBinding.tvIndustryName.setVisibleOrGone(true)
        } else {
            mBinding.tvIndustryRateSign.setVisibleOrGone(false)
            mBinding.tvIndustryRateUnit.setVisibleOrGone(false)
            mBinding.tvIndustryName.setVisibleOrGone(false)
            mBinding.tvIndustryRate.setVisibleOrGone(false)
        }
    }

    fun bindStockDetail(detail: StockDetail?, industry: StockIndustry?) {
        detail?.apply {
            mBinding.tvStockName.text = this.stock_name
            mBinding.tvIndustryName.text = this.industry_name
        }
        // A null detail keeps the old names on screen but clears stockDetail, which changes
        // isSameAsIndustry and the tracking id.
        this.stockDetail = detail
        updateDragVisibility(false)
    }

    private var stockDetail: StockDetail? = null
    private var dragging = false
    private var period = 0

    fun updateRealtime(
        drag: Boolean,
        time: String?,
        stockPrice: String,
        industryPrice: String,
        indexPrice: String
    ) {
        mBinding.groupNormalInfo.setVisibleOrGone(!drag)
        mBinding.groupAllInfo.setVisibleOrGone(drag)
        updateDragVisibility(drag)
        mBinding.tvLongpressDate.text = time
        // Must be set before the else branch, because refreshRates does nothing while dragging is
        // still true.
        dragging = drag
        if (drag) {
            mBinding.tvStockRate.text = stockPrice
            mBinding.tvIndexRate.text = indexPrice
            mBinding.tvIndustryRate.text = industryPrice
            for (index in 0 until stocks.size) {
                val stock = stocks[index]
                // Same period-to-reference mapping as formatPeriodRate: 1 week, 2 month, 3 six
                // months, 4 prev_year_close, 5 one year, 6 three years, 7 ipo_price, any other
                // value prev_close.
                val anchorPrice = (if (stock != null) {
                    when (period) {
                        1 -> stock.one_week_preclose
                        2 -> stock.one_month_preclose
                        3 -> stock.six_month_preclose
                        4 -> stock.prev_year_close
                        5 -> stock.one_year_preclose
                        6 -> stock.three_year_preclose
                        7 -> stock.ipo_price
                        else -> stock.prev_close
                    }
                } else "") ?: ""
                val currentPrice = (if (index == 0) stockPrice else if (index == 1 && !isSameAsIndustry()) industryPrice else indexPrice)
                // A blank or "--" price, or a zero reference, shows "--" instead of dividing.
                val rateText = if (currentPrice.isEmpty() || currentPrice == "--" || anchorPrice.toFloat() == 0f) {
                    "--"
                } else {
                    // For example, price "9" against reference "10" gives (9 - 10) * 100 / 10 =
                    // -10, prefixed by getPositiveSign and shown to two places with a trailing %.
                    val rate = (currentPrice.toFloat() - anchorPrice.toFloat()) * 100 / abs(anchorPrice.toFloat())
                    "${rate.getPositiveSign()}${rate.toString().formatStringNumber(2)}%"
                }
                if (index == 0) {
                    mBinding.stockRate = rateText
                } else if (index == 1 && !isSameAsIndustry()) {
                    mBinding.industryRate = rateText
                } else {
                    mBinding.indexRate = rateText
                }
            }
        } else {
            refreshRates()
        }
    }

    /**
     * Null or empty arguments leave that row's last_done as it was.
     */
    fun updatePrices(stockPrice: String? = null, industryPrice: String? = null,indexPrice: String? = null) {
        for (index in 0 until stocks.size) {
            if (index == 0 && stockPrice.isNullOrEmpty().not()) {
                stocks[0]?.last_done = stockPrice
            } else if (index == 1 && !isSameAsIndustry() && industryPrice.isNullOrEmpty().not()) {
                stocks[index]?.last_done = industryPrice
            } else if (((index == 2 && !isSameAsIndustry())||index == 1 && isSameAsIndustry()) && indexPrice.isNullOrEmpty().not()) {
                stocks[index]?.last_done = indexPrice
            }
        }

        // The open popup gets the same prices only while it is showing.
        window?.takeIf { it.isShowing }?.updatePrices(stockPrice, industryPrice,indexPrice)

        // Rates are refreshed from the stored last prices, which the dragging guard in
        // refreshRates skips during a long press.
        refreshRates()
    }

    /**
     * Period codes follow the mapping in formatPeriodRate, and periodContent is only the label
     * shown.
     */
    fun updatePeriod(period: Int, periodContent: String) {
        mBinding.tvCurrentPeriod.text = periodContent
        this.period = period
        refreshRates()
    }

    // Change of the last price against the reference price of the chosen period
    private fun formatPeriodRate(stock: Stock?, period: Int): String {
        // The reference price comes from the field that matches period, and any code other than 1
        // to 7 uses prev_close.
        var anchorPrice = (if (stock != null) {
            when (period) {
                1 -> stock.one_week_preclose
                2 -> stock.one_month_preclose
                3 -> stock.six_month_preclose
                4 -> stock.prev_year_close
                5 -> stock.one_year_preclose
                6 -> stock.three_year_preclose
                7 -> stock.ipo_price
                else -> stock.prev_close
            }
        } else "") ?: ""
        // A zero reference returns "--" instead of dividing by zero.
        if (anchorPrice.toFloat() == 0f) {
            return "--"
        }
        // Percent change is relative to the reference's absolute value, so a last price of 11
        // against 10 gives (11 - 10) * 100 / 10 = 10, shown as "+" and 10 to two places with %; a
        // zero change gets no sign.
        val value =
            (stock!!.last_done.toFloat() - anchorPrice.toFloat()) * 100 / abs(anchorPrice.toFloat())
        return "${if (value > 0) "+" else ""}${value.toString().formatStringNumber(2)}%"
    }

    // True when there is no separate industry to compare against
    private fun isSameAsIndustry() = stockDetail?.industryCounterId.isNullOrEmpty()
            || stockDetail?.counter_id == stockDetail?.industry_counter_id


    /**
     * Non-null asserted lookup, so the hosting context must be an Activity whose layout contains
     * vp_fragments.
     */
    private val parentViewUnused get() = (mBinding.root.context as Activity).findViewById<View>(R.id.vp_fragments)!!

    /**
     * Click events are tagged "overview-trend" with the given position and the bound stock's
     * counter_id, which is null before bindStockDetail.
     */
    private fun trackPosition(positionName: String) {
        StockTrackEvents.trackStockElementClick("overview-trend", positionName, stockDetail?.counter_id)
    }

    /**
     * Invisible rather than gone, so the line keeps its space and the layout does not shift.
     */
    fun setIndicatorVisible(show: Boolean) {
        mBinding.lineHori.setVisibleOrInvisible(show)
    }
}
