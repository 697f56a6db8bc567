/*
 * Shows one row for a warrant's underlying stock: quote time, name, last price, and change with
 * its percentage, coloured up, flat or down. onWarrantDetail takes the underlying counter id,
 * hides the row when there is none, and subscribes through QuoteDataCenter with the view's
 * lifecycleOwner. The subscriber's onStockDetailUpdate stores a full StockDetail. onReceiveData
 * patches last price, trade status and timestamp from pushed QuoteDetail messages into that stored
 * detail. Both paths end in refreshUi, and tapping the row opens the stock detail page for the
 * underlying.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lb.push.quote.gateway.OSLQuoteDetail

class WarrantDetailUnderlyStockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null)
    : BaseStockDetailView(context, attrs), View.OnClickListener, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {

    private val tvUnderlyingTime: TextView by lazyView(R.id.tv_warrant_detail_underlying_time)
    private val tvUnderlyingStockName: TextView by lazyView(R.id.tv_warrant_detail_underlying_stock_name)
    private val tvUnderlyingStockPrice: TextView by lazyView(R.id.tv_warrant_detail_underlying_stock_price)
    private val tvUnderlyingStockPricePercent: TextView by lazyView(R.id.tv_warrant_detail_underlying_stock_price_percent)

    /**
     * Set only by onWarrantDetail; onClick reads it to decide whether to navigate.
     */
    private var underlyingCounterId: String? = null
    /**
     * Full detail from the subscription; pushed messages only change fields of this object, so
     * they are ignored until it exists.
     */
    private var underlyStockDetail: StockDetail? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.market_layout_warrant_underly_stock, this, true)

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener(this)
        setBackgroundResource(R.color.front_bg_color_1)
    }

    /**
     * Draws nothing until a full detail has arrived.
     */
    private fun refreshUi() {
        if (underlyStockDetail == null) {
            return
        }

        // The stored timestamp is read as seconds and turned into milliseconds. It is then shown
        // as HH:mm:ss in the time zone of the market taken from the counter id.
        val timeMillis = NumberUtils.toLongOrElseZero(underlyStockDetail?.timestamp) * 1000
        val timestamp = MarketDateUtils.formatDateInZone(timeMillis, StockMarketUtils.getMarketCode(underlyStockDetail?.counter_id), "HH:mm:ss", true)
        tvUnderlyingTime.text = timestamp

        tvUnderlyingStockName.text = underlyStockDetail?.stock_name

        val lastDoneStr = underlyStockDetail?.last_done
        val prevCloseStr = underlyStockDetail?.prev_close

        // If either price is missing, both price views turn flat-coloured, show the placeholder
        // and skip the change calculation.
        if (TextUtils.isEmpty(lastDoneStr) || TextUtils.isEmpty(prevCloseStr)) {
            tvUnderlyingStockPrice.setTextColor(BaseStockDetailView2.getFlatColor())
            tvUnderlyingStockPricePercent.setTextColor(BaseStockDetailView2.getFlatColor())
            TextViewHelper.setTextIfDifferent(tvUnderlyingStockPrice, context.getString(R.string.common_text_placeholder))
            TextViewHelper.setTextIfDifferent(tvUnderlyingStockPricePercent, context.getString(R.string.common_text_placeholder))
            return
        }

        // The decimal pattern for the change follows the price scale of the current last price.
        val format = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(underlyStockDetail?.last_done.toString()))

        // Worked example: a last price of "10.5" and a previous close of "10" give a diff of 0.5,
        // so both views turn the up colour. The percentage is 0.5 / 10 = 0.05, and the second view
        // shows the signed change followed by the signed percent.
        val diff = DecimalUtils.subtractStrings(lastDoneStr.toString(), prevCloseStr.toString())
        if (diff > 0) {
            tvUnderlyingStockPricePercent.setTextColor(BaseStockDetailView2.getUpColor())
            tvUnderlyingStockPrice.setTextColor(BaseStockDetailView2.getUpColor())
        } else if (diff == 0.0) {
            tvUnderlyingStockPricePercent.setTextColor(BaseStockDetailView2.getFlatColor())
            tvUnderlyingStockPrice.setTextColor(BaseStockDetailView2.getFlatColor())
        } else {
            tvUnderlyingStockPricePercent.setTextColor(BaseStockDetailView2.getDownColor())
            tvUnderlyingStockPrice.setTextColor(BaseStockDetailView2.getDownColor())
        }

        TextViewHelper.setTextIfDifferent(tvUnderlyingStockPrice, lastDoneStr)
        val newDiff = StockMarketUtils.formatSignedWithFormat(diff, format)
        val newPercent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(diff.toString(), prevCloseStr.toString()))
        TextViewHelper.setTextIfDifferent(tvUnderlyingStockPricePercent, "$newDiff ($newPercent)")
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (TextUtils.isEmpty(underlyingCounterId)) {
            return
        }

        val list = arrayListOf<String>()
        underlyingCounterId?.let {
            list.add(it)
        }
        RouterTable.openStockDetail(0, list).navigate()
    }

    /**
     * A null warrant changes nothing. A warrant with no underlying id hides the row and leaves any
     * existing subscription as it is.
     */
    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        warrantDetail ?: return
        if (TextUtils.isEmpty(warrantDetail.underlying_counter_id)) {
            visibility = View.GONE
            return
        }
        underlyingCounterId = warrantDetail.underlying_counter_id
        visibility = View.VISIBLE

        QuoteDataCenter.getInstance().subscribeStockDetail(underlyingCounterId,
                lifecycleOwner, subscriber)
    }

    /**
     * A push whose lastDone equals the cached one is dropped as a whole, so a changed trade status
     * or timestamp in that same message is not applied. Empty, zero or zero-length fields do not
     * overwrite the cache.
     */
    override fun onReceiveData(detail: OSLQuoteDetail.QuoteDetail?) {
        if (underlyStockDetail == null || detail == null) return
        if (TextUtils.equals(detail.lastDone, underlyStockDetail?.last_done)) return
        if (!TextUtils.isEmpty(detail.lastDone)) {
            underlyStockDetail?.let {
                it.last_done = detail.lastDone
            }
        }
        if (detail.tradeStatus != 0) {
            underlyStockDetail?.let {
                it.trade_status = detail.tradeStatus
            }
        }
        if (detail.timestamp != 0L) {
            underlyStockDetail?.let {
                it.timestamp = detail.timestamp.toString()
            }
        }
        refreshUi()
    }

    /**
     * Only messages with code 102 reach onReceiveData.
     */
    override fun accept(code: Int): Boolean {
        return code == 102
    }

    // subscriber
    private val subscriber: SubscribeCallback = object : SubscribeCallback {

        override val subscriberContext: Context
            get() = context

        // A full update replaces the cached object, so fields patched earlier by pushes are
        // replaced by this snapshot.
        override fun onStockDetailUpdate(stock: StockDetail) {
            underlyStockDetail = stock
            refreshUi()
        }

        // Failures are ignored; the row keeps whatever it showed last.
        override fun onError(failMessage: String, failCode: Int) {
        }
    }

    override fun onSubscribe() {
    }

    override fun onUnSubscribe() {
    }

    fun onDetach() {
    }

    override fun onCounterIdChanged(counterId: String) {
    }
}
