/*
 * Fills a vertical panel of quote parameters from the stock detail held by the base class's
 * stockDetailInterface. Every update hook inherited from BaseStockDetailView ends in
 * refreshDetail: refreshData, quote detail changes, stock updates and counter id changes.
 * refreshDetail redraws all ten fields in one pass. Each field is written through a
 * StockDetailFormatter helper, so per-field display rules live there rather than here. The
 * background color is set at construction and again on each skin change.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import lb.push.quote.gateway.OSLQuoteDetail

class StockDetailParamDLC @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {
    private val tv_open: AppCompatTextView by bindView(R.id.tv_open)
    private val tv_amount: TextView by bindView(R.id.tv_amount)
    private val tv_low: TextView by bindView(R.id.tv_low)
    private val tv_high: TextView by bindView(R.id.tv_high)
    private val tv_year_high: AppCompatTextView by bindView(R.id.tv_year_high)
    private val tv_year_low: AppCompatTextView by bindView(R.id.tv_year_low)
    private val tv_min_lot_size: TextView by bindView(R.id.tv_min_lot_size)
    private val tv_currency: TextView by bindView(R.id.tv_currency)
    private val tv_prev_close: TextView by bindView(R.id.tv_prev_close)
    private val tv_balance: TextView by bindView(R.id.tv_balance)

    override fun refreshData() {
        refreshDetail()
    }

    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        refreshDetail()
    }

    override fun onStockUpdate(stockDetail: StockDetail?) {
        super.onStockUpdate(stockDetail)
        refreshDetail()
    }

    /**
     * Redraws from whatever stockDetail the interface currently holds once the counter id has
     * changed.
     */
    override fun onCounterIdChanged(counterId: String) {
        refreshDetail()
    }

    fun refreshDetail() {
        // Nothing is drawn until both the interface and its stockDetail exist, so until then the
        // fields keep their previous text.
        val stockDetailInterface = stockDetailInterface ?: return
        val stockDetail = stockDetailInterface.stockDetail
        val counterId = stockDetailInterface.counterId
        val priceDecimalFormat = stockDetailInterface.priceFormat
        val fragmentManager = stockDetailInterface.activityFragmentManager
        if (stockDetail == null) return
        // Local shorthands bind each StockDetailFormatter call to a text view; setUnit and
        // setAmount also pass this view's context.
        fun setDisplay(textView: TextView, value: String?) = StockDetailFormatter.setDisplayText(textView, value)
        fun setMax(textView: TextView, value: String?) = StockDetailFormatter.setCaptionText(textView, value)
        fun setUnit(textView: TextView, value: String?) = StockDetailFormatter.setUnitText(textView, value, context)
        fun setAmount(textView: TextView, value: String?) = StockDetailFormatter.setFormattedAmount(
            textView,
            value,
            context
        )

        StockDetailFormatter.setStrText(tv_high, stockDetail.high)
        StockDetailFormatter.setValueText(tv_low, stockDetail.low)
        setDisplay(tv_open, stockDetail.open)
        setMax(tv_prev_close, stockDetail.prev_close)
        setAmount(tv_balance, stockDetail.balance)
        // Amount is the only field in this panel whose formatting also receives the counter id.
        StockDetailFormatter.setUnitValueDefault(
            tv_amount,
            stockDetail.amount,
            counterId,
            context
        )
        // Year high and year low take the whole stockDetail plus the price format, rather than a
        // single value.
        StockDetailFormatter.setYearHighText(context, tv_year_high, stockDetail, priceDecimalFormat)

        StockDetailFormatter.setYearLowText(context, tv_year_low, stockDetail, priceDecimalFormat)
        StockDetailFormatter.setPositiveIntText(tv_min_lot_size, stockDetail.unit, context)
        setUnit(tv_currency, stockDetail.currency)

    }

    init {
        // Inflates the layout into this view itself, so the bound fields above look up their ids
        // within it.
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_dlc_new, this, true)
        orientation = VERTICAL
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun applySkin() {
        // Setting the resource again after a skin switch makes the background take the active
        // skin's color.
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }
}
