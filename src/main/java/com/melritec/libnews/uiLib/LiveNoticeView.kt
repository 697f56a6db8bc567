/*
 * Shows a flipping list of stock quote items inside a NoticeView and keeps each item's price and
 * change current from live quote pushes. setStocks rebuilds the children, one inflated item per
 * stock tagged with its list index, and subscribes each counter to QuoteDataCenter. Every pushed
 * StockDetail goes through updateStockItemView, which finds the item by that index tag and
 * repaints it in initStockItemView. Extended-session prices replace the regular ones when
 * shouldShowExtendedPrice allows, and updateTradingStatus labels the session. The stocks list and
 * the child tags must stay in step, since a push reaches a view only through the stock's position.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.libnews.R
import global.longbridge.libpierui.widget.NoticeView
import unnamed.setVisibleOrGone

class LiveNoticeView(
        context: Context?,
        attrs: AttributeSet?
) : NoticeView(context, attrs) {

    /**
     * Fetched once at construction, but its rise and fall colors are read on each repaint, so a
     * color setting change shows on the next quote push.
     */
    private val mAccountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Kept in the same order as the children: an item's tag is its index here, and
     * updateStockItemView uses that to route pushes.
     */
    private val stocks: MutableList<Stock> = ArrayList()

    init {
        flipInterval = FLIP_INTERVAL
    }

    /**
     * Applies the notice view's own text size and line spacing so every quote field matches,
     * right-aligned on one line.
     */
    private fun initStockTextView(textView: TextView, text: String?) {
        textView.text = text
        textView.run {
            setTextSize(this@LiveNoticeView.textSize.toFloat())
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            isSingleLine = true
            setLineSpacing(this@LiveNoticeView.lineSpace.toFloat(), 1.0f)
            setMaxLines(1)
            compoundDrawablePadding = DensityUtils.dp2px(6f)
        }
    }

    private fun updateStockItemView(stockDetail: StockDetail) {
        if (stockDetail.counter_id == null) return
        // A counter not in stocks gives index -1 and the push is dropped; only the first child
        // whose tag equals the index is repainted.
        stocks.indexOfFirst { it.counter_id == stockDetail.counter_id }.takeIf { it >= 0 }?.run {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view.tag == this) {
                    initStockItemView(view, stockDetail)
                    break
                }
            }
        }
    }

    private fun initStockItemView(view: View, stockDetail: StockDetail) {
        val riseColor = mAccountService.riseColor
        val fallColor = mAccountService.fallColor
        val tvStockCode = view.findViewById<TextView>(R.id.tv_stock_name)
        val tvLastDone = view.findViewById<TextView>(R.id.tv_price)
        val tvChanges = view.findViewById<TextView>(R.id.tv_change)
        val tvTradingStatus = view.findViewById<TextView>(R.id.tv_trading_status)
        tvTradingStatus.setVisibleOrGone(false)
        // Only a strictly positive rate takes riseColor, so no change (prev_close 10, last_done
        // 10) is shown in fallColor.
        val colorMapper = { rate: Double -> if (rate > 0) riseColor else fallColor }

        initStockTextView(tvStockCode,
                "${stockDetail.stock_name}.${StockMarketUtils.getMarketCode(stockDetail.counter_id)}")
        val scaledChanges = StockMarketUtils.getScaledChange(stockDetail.prev_close, stockDetail.last_done)
        val chgColor = colorMapper(scaledChanges)
        initStockTextView(tvLastDone, stockDetail.last_done)
        initStockTextView(tvChanges, StockMarketUtils.formatSignedPercent2(scaledChanges))
        tvLastDone.setTextColor(chgColor)
        tvChanges.setTextColor(chgColor)

        // Without a counter id the regular values set above stay and the status label stays
        // hidden.
        val counterId = stockDetail.counter_id ?: return
        val tradeStatus = stockDetail.trade_status
        val lastDoneText = stockDetail.last_done
        val scaledChanges2 = StockMarketUtils.getScaledChange(stockDetail.prev_close, lastDoneText)
        initStockTextView(tvLastDone, lastDoneText)
        initStockTextView(tvChanges, StockMarketUtils.formatSignedPercent2(scaledChanges2))
        val chgColor2 = colorMapper(scaledChanges2)
        tvLastDone.setTextColor(chgColor2)
        tvChanges.setTextColor(chgColor2)

        if (shouldShowExtendedPrice(counterId, stockDetail)) {
            tvTradingStatus.setVisibleOrGone(true)
            val marketPrice = stockDetail.market_price
            val isStatus207 = StockMarketUtils.isStatus207(stockDetail.trade_status)
            // The isStatus207 case uses overnight_price against its own prev_close; otherwise
            // market_price is compared with the base that choosePriceText picks from trade_status,
            // pretrade_close and last_done.
            val scaledChgForex = if (isStatus207) {
                val overnightPrice = stockDetail.overnight_price
                TextViewHelper.setTextIfDifferent(tvLastDone, overnightPrice?.last_done)
                StockMarketUtils.getScaledChange(overnightPrice?.prev_close, overnightPrice?.last_done)
            } else {
                TextViewHelper.setTextIfDifferent(tvLastDone, marketPrice)
                StockMarketUtils.getScaledChange(StockMarketUtils.choosePriceText(tradeStatus, stockDetail.pretrade_close, stockDetail.last_done), marketPrice)
            }
            // These writes replace the regular price and change set above.
            TextViewHelper.setTextIfDifferent(tvChanges, StockMarketUtils.formatSignedPercent2(scaledChgForex))
            val color2 = colorMapper(scaledChgForex)
            tvLastDone.setTextColor(color2)
            tvChanges.setTextColor(color2)
            updateTradingStatus(tvTradingStatus, isStatus207, tradeStatus)
        }
    }

    private fun updateTradingStatus(tvTradingStatus: TextView, isOvernight: Boolean, tradeStatus: Int) {
        tvTradingStatus.setVisibleOrGone(true)
        // Overnight wins over the other labels; any status that is neither pre-market nor
        // post-market hides the label again.
        when {
            isOvernight -> tvTradingStatus.setText(R.string.trade_overnight_tag)
            StockMarketUtils.isPreMarketStatus(tradeStatus) -> tvTradingStatus.setText(R.string.market_list_trade_status_pre)
            StockMarketUtils.isPostMarketStatus(tradeStatus) -> tvTradingStatus.setText(R.string.market_list_trade_status_after)
            else -> tvTradingStatus.setVisibleOrGone(false)
        }
    }

    /**
     * 是否展示扩展时段价格：夜盘，或美股有市场价且处于盘前/盘后状态
     */
    private fun shouldShowExtendedPrice(counterId: String, field: StockDetail?): Boolean {
        // A null detail gives false. isStatus207 passes for any market; otherwise the check needs
        // a US counter, a non-empty market_price and a pre- or post-market status, so a
        // post-market US counter with an empty market_price gives false.
        field?.let { detail ->
            val status = detail.trade_status
            val status207 = StockMarketUtils.isStatus207(detail.trade_status)
            if (status207) {
                return true
            }
            val usStock = StockMarketUtils.isUsCounter(counterId)
            if (usStock && !TextUtils.isEmpty(detail.market_price)) {
                if (StockMarketUtils.isPreMarketStatus(status) ||
                        StockMarketUtils.isPostMarketStatus(status)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Flipping stops and all children are removed before the rebuild, so old views and tags never
     * mix with the new list; empty or null data leaves no items and an empty notice list.
     */
    fun setStocks(data: List<Stock>) {
        stopFlipping()
        removeAllViews()
        if (CollectionUtils.isEmpty(data)) {
            notices = ArrayList<String>()
            return
        }
        stocks.clear()
        stocks.addAll(data)
        val mInflater = LayoutInflater.from(context)
        val list = mutableListOf<String>()
        for (i in data.indices) {
            val item = data[i]
            list.add(item.toString())
            val view = mInflater.inflate(R.layout.news_layout_stock_info, this, false)
            view.tag = i
            view.setOnClickListener(this)
            val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            addView(view, layoutParams)
        }

        notices = list

        // Subscriptions start after every view is tagged, so a push can find its child; onError is
        // empty, leaving the item with its last values.
        data.forEach {
            val subscribeCallback: SubscribeCallback = object : SubscribeCallback {
                override fun onError(failMessage: String, failCode: Int) {
                }

                override fun onStockDetailUpdate(stockDetail: StockDetail) {
                    updateStockItemView(stockDetail)
                }

                override val subscriberContext: Context?
                    get() = context
            }
            // The cast requires the view to be hosted in a FragmentActivity, or it throws
            // ClassCastException.
            QuoteDataCenter.getInstance().subscribeStockDetail(it.counter_id, context as FragmentActivity, subscribeCallback)
        }
    }


    /**
     * Empty, as is setNotices below: items come only from setStocks.
     */
    override fun setNoticesWithLiveCount(notices: List<String>, liveCount: Int) {
    }

    override fun setNotices(notices: List<String>) {
    }

    companion object {
        private const val FLIP_INTERVAL = 10000
    }
}
