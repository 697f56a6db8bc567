/*
 * Shows a one-level quote overlay for the order page: the last price with its change and rate, a
 * session label, and the best bid and ask prices. Quote detail from the deal model is pulled in
 * through refreshAll, onRefreshRequested and onRefreshQuote; live depth pushes arrive through
 * depthSubscriber while the view is subscribed under counterId. currentPrice, set in setDepthData,
 * is the reference that every bid and ask color is judged against, so it should be set before
 * depth prices are drawn. Tapping a price forwards its displayed text to the click listener and
 * the watcher.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.debounce
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import lb.quote.gateway.QuoteDepthOuterClass
import quote.depth.OptionDepthManager
import java.math.BigDecimal

/**
 * Desc: 下订单页面一档行情浮层
 */
class DealQuoteFloatView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {
    private val tv_buy1 by bindView<TextView>(R.id.tv_buy1)
    private val tv_sell1 by bindView<TextView>(R.id.tv_sell1)
    private val tv_us_before_after_status by bindView<TextView>(R.id.tv_us_before_after_status)
    private val tv_last_done by bindView<TextView>(R.id.tv_last_done)
    private val tv_change_amount_rate by bindView<TextView>(R.id.tv_change_amount_rate)

    /**
     * Reference price for coloring the bid and ask prices; it is only updated by setDepthData and
     * stays 0.0 until then.
     */
    private var currentPrice: Double = 0.0

    private var priceListener: OnClickPriceListener? = null

    interface OnClickPriceListener {
        fun onPriceClick(price: String)
    }

    private var counterId: String = ""

    /**
     * Starts true, so the first attach subscribes; setDepthData recomputes it from the OTC flag
     * and quote permission, and it also gates whether the bid and ask views may be shown.
     */
    private var subscribed = true

    private val accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService
    private val upColor: Int = accountService.getRiseColor()
    private val downColor: Int = accountService.getFallColor()
    private val flatColor: Int = accountService.getDefaultColor()

    init {
        LayoutInflater.from(context).inflate(R.layout.market_deal_quote_float_view, this, true)
        val pt12 = 12.toPx()
        setPadding(0, pt12, 0, pt12)
    }

    /**
     * 一档价格文字颜色规则（根据现价判断，>、<、=现价分别使用不同颜色）
     */
    private fun setPriceText(textView: TextView, price: String?) {
        // Example with currentPrice 10.0: "9.98" gets downColor, "10.00" gets flatColor and
        // "10.02" gets upColor.
        val priceValue = NumberUtils.toDouble(price)
        when {
            priceValue < currentPrice -> textView.setTextColor(downColor)
            priceValue == currentPrice -> textView.setTextColor(flatColor)
            else -> textView.setTextColor(upColor)
        }
        textView.text = price
    }

    /**
     * Highest depth sequence applied to the ask side; pushes whose sequence is not greater are
     * dropped, so stale or repeated messages cannot overwrite a newer price.
     */
    var mSequenceAsk: Long = 0

    /**
     * Same guard for the bid side, tracked separately because a push may carry only one side.
     */
    var mSequenceBid: Long = 0

    private val depthSubscriber = object : AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 104
        }

        override fun getSubscriberContext(): Context? {
            return context
        }

        override fun onReceiveData(data: QuoteDepthOuterClass.QuoteDepth) {
            // Only the first entry of each side is shown; a push updates a side only if that
            // side's list is non-empty and its sequence is newer, and each side records the
            // sequence on its own.
            debounce {
                val newSequence = data.sequence
                if (!CollectionUtils.isEmpty(data.askDepthsList)) {
                    val item1 = data.askDepthsList[0]
                    if (newSequence > mSequenceAsk) {
                        mSequenceAsk = newSequence
                        setPriceText(tv_sell1, item1.price)
                    }
                }
                if (!CollectionUtils.isEmpty(data.bidDepthsList)) {
                    val item1 = data.bidDepthsList[0]
                    if (newSequence > mSequenceBid) {
                        mSequenceBid = newSequence
                        setPriceText(tv_buy1, item1.price)
                    }
                }
            }
        }
    }

    /**
     * Both model readers do nothing when no quote detail is loaded, leaving the current texts in
     * place.
     */
    private fun applyDepthFromModel() {
        val bean = dealInterface?.driver?.quoteDetail?.value
        if (bean != null) {
            setDepthData(bean)
        }
    }

    private fun applyUsBeforeAfterFromModel() {
        val bean = dealInterface?.driver?.quoteDetail?.value
        if (bean != null) {
            setDataWhenUsBeforeAfter(bean)
        }
    }

    override fun onRefreshRequested(b: Boolean) {
        applyUsBeforeAfterFromModel()
    }

    override fun onRefreshQuote() {
        applyUsBeforeAfterFromModel()
    }

    /**
     * Runs the last-price and label pass before the depth pass.
     */
    fun refreshAll() {
        applyUsBeforeAfterFromModel()
        applyDepthFromModel()
    }

    fun updateLastDone(lastDone: String?, prevClose: String?) {
        // An empty last price leaves every text unchanged; an empty previous close updates only
        // the price, keeping the old change text and colors.
        if (StringHelper2.isEmpty(lastDone)) {
            return
        }
        tv_last_done.text = lastDone
        if (StringHelper2.isEmpty(prevClose))
            return
        // Example: lastDone "10.50" and prevClose "10.00" give a change of 0.5 and a rate of 0.05,
        // which the StockMarketUtils formatters then render, using a scale taken from lastDone.
        val changeIndex = DecimalUtils.subtractStrings(lastDone, prevClose)
        val rate = DecimalUtils.divideStrings(BigDecimal(changeIndex.toString()).toString(), prevClose)
        val scale = StockMarketUtils.getPriceScale(lastDone)
        val changeText = StockMarketUtils.formatSignedNumber(changeIndex, scale) + " " + StockMarketUtils.formatSignedPercent2(rate)
        TextViewHelper.setTextIfDifferent(tv_change_amount_rate, changeText)
        // The price and the change text share one color, chosen by the sign of the change.
        if (changeIndex > 0.0) {
            tv_last_done.setTextColor(upColor)
            tv_change_amount_rate.setTextColor(upColor)
        } else if (changeIndex == 0.0) {
            tv_last_done.setTextColor(flatColor)
            tv_change_amount_rate.setTextColor(flatColor)
        } else {
            tv_last_done.setTextColor(downColor)
            tv_change_amount_rate.setTextColor(downColor)
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        counterId?.let { setCounterId(it) }
    }

    override fun initViews() {
        // Bid and ask start hidden; only setBuySellOneVisible shows them, and only while
        // subscribed.
        tv_buy1.visibility = View.GONE
        tv_sell1.visibility = View.GONE
        val dimension = context.resources.getDimension(R.dimen.card_radius_2)
        tv_us_before_after_status.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.line_color,
            floatArrayOf(0.0f, 0.0f, dimension, dimension, dimension, dimension, 0.0f, 0.0f)
        )
        // All three prices share one tap rule: the displayed text goes to the listener and to the
        // watcher, with the flag passed as true.
        tv_last_done.setOnClickListener {
            priceListener?.onPriceClick(tv_last_done.text.toString())
            watcher?.onPriceChanged(tv_last_done.text.toString(), true)
        }
        tv_buy1.setOnClickListener {
            priceListener?.onPriceClick(tv_buy1.text.toString())
            watcher?.onPriceChanged(tv_buy1.text.toString(), true)
        }
        tv_sell1.setOnClickListener {
            priceListener?.onPriceClick(tv_sell1.text.toString())
            watcher?.onPriceChanged(tv_sell1.text.toString(), true)
        }
        //initial監聽數據改變
        val counterId = dealInterface?.counterId ?: ""
        setCounterId(counterId)
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        refreshAll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching always unsubscribes, while attaching subscribes again only when setDepthData
        // last allowed quotes.
        if (subscribed) {
            subscribeDepth()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribeDepth()
    }

    fun setBuySellOneVisible(visible: Int) {
        if (subscribed) {
            tv_buy1.visibility = visible
            tv_sell1.visibility = visible
        } else {
            tv_buy1.visibility = View.GONE
            tv_sell1.visibility = View.GONE
        }
    }

    private fun subscribeDepth() {
        OptionDepthManager.subscribeOptionDepth(counterId, depthSubscriber)
    }

    private fun unsubscribeDepth() {
        OptionDepthManager.unsubscribeOptionDepth(counterId, depthSubscriber)
    }

    /**
     * The id held before this call is unsubscribed before the field is updated, and the new id is
     * subscribed after.
     */
    fun setCounterId(counterId: String) {
        // Unsubscribing first matters because the depth manager is keyed by counterId; updating
        // the field first would leave the old subscription behind.
        unsubscribeDepth()
        this.counterId = counterId
        subscribeDepth()
    }

    /**
     * 美股盘前盘后、夜盘状态标签及最新价展示
     */
    fun setDataWhenUsBeforeAfter(stockDetail: BaseQuoteDetail?) {
        if (stockDetail == null)
            return
        val tradeSession = stockDetail.trade_status
        // Statuses 202 and 121 hide the label before any session check is made.
        if (tradeSession == 202 || tradeSession == 121) {
            tv_us_before_after_status.visibility = View.GONE
        } else if (StockMarketUtils.isPreMarketStatus(tradeSession)) {
            tv_us_before_after_status.visibility = View.VISIBLE
            TextViewHelper.setTextIfDifferent(tv_us_before_after_status, context.getString(R.string.market_trade_status_us_prev))
        } else if (StockMarketUtils.isPostMarketStatus(tradeSession)) {
            tv_us_before_after_status.visibility = View.VISIBLE
            TextViewHelper.setTextIfDifferent(tv_us_before_after_status, context.getString(R.string.market_trade_status_us_after))
        } else if (StockMarketUtils.isStatus207(tradeSession)) {
            tv_us_before_after_status.visibility = View.VISIBLE
            TextViewHelper.setTextIfDifferent(tv_us_before_after_status, context.getString(R.string.trade_overnight))
        } else {
            tv_us_before_after_status.visibility = View.GONE
        }
        // For options, the label stays only when the options-overnight feature is on and the
        // status passes isValidStatus.
        if (StockMarketUtils.isOp(stockDetail.counter_id) &&
            (!(RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isValidStatus(
                tradeSession
            )))
        ) {
            tv_us_before_after_status.visibility = View.GONE
        }
        // 期权夜盘
        if (StockMarketUtils.isOp(stockDetail.counter_id) && RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isValidStatus(
                tradeSession
            ) && !TextUtils.isEmpty(stockDetail.extendPrice?.last_done)
        ) {
            // Here and in the extended-session branch, the reference passed as previous close is
            // the price choosePriceText selects from trade status, pre-trade close and last done.
            val lastDone = StockMarketUtils.choosePriceText(
                stockDetail.trade_status,
                stockDetail.pretrade_close,
                stockDetail.last_done
            )
            updateLastDone(stockDetail.extendPrice?.last_done, lastDone)
            return
        }

        if (StockMarketUtils.isStatus207(tradeSession) && stockDetail.overnight_price != null && !TextUtils.isEmpty(
                stockDetail.overnight_price?.last_done
            )
        ) {
            updateLastDone(
                stockDetail.overnight_price?.last_done,
                stockDetail.overnight_price?.prev_close
            )
            return
        }

        if (!StringHelper2.isEmpty(stockDetail.market_price) && StockMarketUtils.isExtendedSession(tradeSession)) {
            val lastDone = StockMarketUtils.choosePriceText(
                stockDetail.trade_status,
                stockDetail.pretrade_close,
                stockDetail.last_done
            )
            updateLastDone(stockDetail.market_price, lastDone)
            return
        }

        updateLastDone(stockDetail.last_done, stockDetail.prev_close)

    }

    fun setDepthData(stockDetail: BaseQuoteDetail) {
        val tradingPrice: Double
        // In overnight status the overnight last price is the reference; otherwise pickByStatus
        // chooses among the closes and last done, with "0" standing in when there is no overnight
        // previous close.
        if (stockDetail.isOverNightStatus && stockDetail.overnight_price != null) {
            tradingPrice = NumberUtils.toDouble(stockDetail.overnight_price?.last_done)
        } else {
            tradingPrice = NumberUtils.toDouble(
                StockMarketUtils.pickByStatus(
                    stockDetail.trade_status,
                    stockDetail.prev_close,
                    stockDetail.last_done,
                    stockDetail.overnight_price?.prev_close ?: "0",
                    stockDetail.pretrade_close
                )
            )
        }
        // Must be set before the setPriceText calls below so the colors compare against this
        // quote.
        currentPrice = tradingPrice
        val bidDepths = stockDetail.currentBidDepths
        val askDepths = stockDetail.currentAskDepths
        if (!CollectionUtils.isEmpty(bidDepths)) {
            val item = bidDepths!![0]
            setPriceText(tv_buy1, item?.price)
        }
        if (!CollectionUtils.isEmpty(askDepths)) {
            val item = askDepths!![0]
            setPriceText(tv_sell1, item?.price)
        }
        //未开权限不能查看行情
        subscribed = !stockDetail.isOTC && AppConfigManager.getInstance().canShowQuote(counterId, -1, stockDetail)
        if (subscribed) {
            subscribeDepth()
        }
    }

    /**
     * Resets the last price and the change line to placeholder text.
     */
    override fun onClear() {
        tv_last_done.setText(R.string.common_text_placeholder)
        tv_change_amount_rate.text = "-- --"
    }

    fun setOnClickPriceListener(listener: OnClickPriceListener) {
        priceListener = listener
    }
}
