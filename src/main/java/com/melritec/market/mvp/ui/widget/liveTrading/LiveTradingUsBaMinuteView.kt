/*
 * Renders a minute chart plus high, low, amount and balance labels, reading all of its data from
 * the parent listener's quote detail. onDataLoaded and onEmptyState both take the current quote
 * detail and fill the labels through bindQuoteDetail. onEmptyState also primes the activity-scoped
 * view model, gives the chart a SecurityInfoProvider that reads values from the parent listener,
 * and binds the stock with a ChartEventListener. Selecting a point shows the highlight panel and
 * clearing hides it. When there is no parent listener or quote detail, both callbacks do nothing.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.chart.ChartEventListener
import com.melritec.market.mvp.ui.fragment.MinuteHighlightDetailView
import com.melritec.market.mvp.ui.widget.LbUsBeforeAfterMinuteView
import com.melritec.market.mvvm.viewmodel.UsBeforeAfterTransactionViewModel
import com.melritec.market.util.TradeSessionUtils

import app.quote.SecurityInfoProvider

import chart.BandPoint
import chart.ChartPoint

import java.text.DecimalFormat

class LiveTradingUsBaMinuteView : LiveTradingBaseView {
    private val bg_detail: View by lazyView(R.id.bg_detail)
    private val minute_chart_view: LbUsBeforeAfterMinuteView by lazyView(R.id.minute_chart_view)
    private val minute_highlight_detail_view2: MinuteHighlightDetailView by lazyView(R.id.minute_highlight_detail_view2)
    private val tv_high: TextView by lazyView(R.id.tv_high)
    private val tv_low: TextView by lazyView(R.id.tv_low)
    private val tv_amount: TextView by lazyView(R.id.tv_amount)
    private val tv_balance: TextView by lazyView(R.id.tv_balance)
    /**
     * The layout is attached to this view before any child is touched; bg_detail is read right
     * after, so the inflate must come first.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_us_before_after_view, this, true)
        bg_detail.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color,
            floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat())
        )
        // The FragmentActivity behind the context (a dialog inflates in its themed context); the view
        // model is shared at activity scope, so every view in that activity sees the same instance.
        viewModel = ViewModelProvider(ActivityUtils.getFragmentActivity(context)!!).get(UsBeforeAfterTransactionViewModel::class.java)
    }

    /**
     * Empty or null input shows "0"; any other input is parsed to a double and formatted for the
     * locale by ChartNumberFormat.
     */
    private fun formatBalance(input: String?): String {
        if (StringHelper2.isEmpty(input)) return "0"
        return ChartNumberFormat.formatByLocale(NumberUtils.parseDouble(input), true)!!
    }

    /**
     * Returns "" when the counter id is empty or the amount is missing; for example, a null
     * counterId with 500.0 yields "". Otherwise the formatted number gets the Chinese-stock unit
     * or the general unit appended, depending on isChinaStock.
     */
    private fun formatVolume(input: Double?, counterId: String?): String {
        if (StringHelper2.isEmpty(counterId) || input == null) return ""
        val unit = if (StockMarketUtils.isChinaStock(counterId)) context.getString(R.string.market_stock_unit_cn)
        else context.getString(R.string.market_stock_unit2)
        return ChartNumberFormat.formatByLocale(input, true) + unit
    }

    /**
     * Although it is declared after the constructor, its null initializer runs before the
     * constructor body, which then assigns the shared instance; onEmptyState reaches it only
     * through safe calls.
     */
    var viewModel: UsBeforeAfterTransactionViewModel? = null

    /**
     * Refreshes the four labels from the latest quote detail, using its timestamp field where
     * onEmptyState uses market_timestamp.
     */
    override fun onDataLoaded() {
        parentListener?.let {
            it.getQuoteDetail()?.run {
                bindQuoteDetail(counter_id, NumberUtils.parseTimestamp(timestamp), market_high, market_low, market_amount, market_balance, it.getPriceFormat())
            }
        }
    }

    /**
     * High and low go through the caller's DecimalFormat, amount through formatVolume and balance
     * through formatBalance, and each label is written through TextViewHelper.setTextIfDifferent.
     */
    fun bindQuoteDetail(
        counterId: String?,
        timestamp: Long,
        market_high: String?,
        market_low: String?,
        market_amount: Long?,
        market_balance: String?,
        lastDoneDecimalFormat: DecimalFormat
    ) {
        TextViewHelper.setTextIfDifferent(tv_high, DecimalFormatUtils.formatString(market_high, lastDoneDecimalFormat))
        TextViewHelper.setTextIfDifferent(tv_low, DecimalFormatUtils.formatString(market_low, lastDoneDecimalFormat))
        TextViewHelper.setTextIfDifferent(tv_amount, formatVolume(market_amount?.toDouble(), counterId))
        TextViewHelper.setTextIfDifferent(tv_balance, formatBalance(market_balance))
    }

    /**
     * Does the full setup pass: fills the labels, loads the counter into the view model with a
     * day-type index derived from trade_status, then wires the chart's data provider and event
     * listener.
     */
    override fun onEmptyState() {
        parentListener?.let {
            it.getQuoteDetail()?.run {
                bindQuoteDetail(counter_id, NumberUtils.parseTimestamp(market_timestamp), market_high, market_low, market_amount, market_balance, it.getPriceFormat())
                viewModel?.loadCounter(counter_id, TradeSessionUtils.getDayTypeIndex(trade_status), -2, false, "")
                // Assigns only when counterNames already holds an entry for counter_id, because
                // the map lookup is null-safe.
                viewModel?.counterNames?.get(counter_id)?.value = prev_close
                // Snapshot of the quote at this moment; bindStock and getPretradeClose use it,
                // while the other provider getters read the parent listener again on each call.
                val stockDetail = QuoteDetailMapper.toStockDetail(this)
                // Each non-constant getter fetches getQuoteDetail afresh on every call, so the
                // chart sees current values. A missing listener or quote yields "" for strings, 0
                // for the status fields and 1 for getTpl.
                minute_chart_view.setBaseSecurityInfoProvide(object : SecurityInfoProvider {
                    override fun getLow(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.low?:""
                            }
                        }
                        return ""
                    }

                    override fun getHigh(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.high?:""
                            }
                        }
                        return ""
                    }

                    override fun getPreClose(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.prev_close?:""
                            }
                        }
                        return ""
                    }

                    override fun getLastDone(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.last_done?:""
                            }
                        }
                        return ""
                    }

                    override fun getOpen(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.open?:""
                            }
                        }
                        return ""
                    }

                    override fun getSubMarket(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.sub_market?:""
                            }
                        }
                        return ""
                    }

                    override fun getStockName(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.stock_name?:""
                            }
                        }
                        return ""
                    }

                    // Returns 0 when the listener, the quote or its timestamp is null; otherwise
                    // it re-reads the timestamp from the host and parses it.
                    override fun getTimeStamp(): Long {
                        var timestamp = parentListener?.getQuoteDetail()?.timestamp
                        return if (timestamp == null) {
                            0
                        } else {
                            NumberUtils.parseTimestamp(
                                parentListener?.getQuoteDetail()?.timestamp)
                        }
                    }

                    override fun getPretradeClose(): String {
                        // Comes from the snapshot taken when onEmptyState ran, not from the live
                        // quote.
                        return stockDetail?.pretrade_close ?: ""
                    }

                    override fun getExchange(): String {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.exchange?:""
                            }
                        }
                        return ""
                    }

                    // Currency, symbol and tags are always empty, and isTradable and isDelayed
                    // always return false for this provider.
                    override fun getCurrency(): String {
                        return ""
                    }

                    override fun getSubStatus(): Int {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.sub_status
                            }
                        }
                        return 0
                    }

                    override fun getTradeStatus(): Int {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.trade_status
                            }
                        }
                        return 0
                    }

                    override fun getTags(): MutableList<String> {
                        return mutableListOf()
                    }

                    override fun getSymbol(): String {
                        return ""
                    }

                    override fun getTpl(): Int {
                        parentListener?.let {
                            it.getQuoteDetail()?.let { r ->
                                return r.tpl
                            }
                        }
                        return 1
                    }

                    override fun isTradable(): Boolean {
                        return false
                    }
                    override fun isDelayed(): Boolean {
                        return false
                    }

                })
                // Binds the chart to the host's counter id, the snapshot and the trade_status
                // captured at this call, with the listener below receiving selection and clear
                // events.
                minute_chart_view.bindStock(
                    it.getCounterId(),
                    stockDetail,
                    trade_status,
                    object : ChartEventListener {
                        override fun onEntriesUpdated(
                            mKLineType: Int,
                            entry: ChartPoint?,
                            preEntry: ChartPoint?,
                            entryIndex: Int
                        ) {

                        }

                        // counter_id, trade_status, pretrade_close and last_done here refer to the
                        // quote detail captured when onEmptyState ran; parentListener!! requires
                        // the listener to still be set when a point is picked.
                        override fun onPointSelected(
                            item: BandPoint?,
                            cost: Float,
                            entryIndex: Int
                        ) {
                            minute_highlight_detail_view2.background = ShapeDrawables.createCornerRadiiDrawable(
                                R.color.front_bg_color,
                                floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),
                                    intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat())
                            )
                            minute_highlight_detail_view2.visibility = View.VISIBLE
                            // choosePriceText picks the fallback price from pretrade_close or
                            // last_done according to trade_status.
                            val defaultPriceText: String = StockMarketUtils.choosePriceText(trade_status, pretrade_close, last_done)
                            minute_highlight_detail_view2.setQuoteInfo(counter_id, item, defaultPriceText, cost, parentListener!!.getPriceFormat())
                        }

                        // Hides the panel when the chart clears its highlight; the next
                        // onPointSelected shows it again.
                        override fun onClear() {
                            minute_highlight_detail_view2.visibility = View.GONE
                        }

                        override fun onRefresh() {

                        }
                    }, 3
                )
            }
        }
    }

}
