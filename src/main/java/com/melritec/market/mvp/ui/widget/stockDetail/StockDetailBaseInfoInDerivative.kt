/*
 * Shows the header of a derivative stock detail page: a name line with market prefix, the last
 * price with change and percent change, and a trade session label. setCounterId stores the id,
 * binds a market clear websocket callback and starts stock detail updates through
 * StockDetailViewModel, falling back to a direct QuoteDataCenter subscription if building the view
 * model throws. Every update from either source goes through applyStockDetail, which caches the
 * latest detail and redraws the name and price. A market clear message for the same market with a
 * warning status schedules a delayed redraw that copies last_done into prev_close, and
 * marketClearPending blocks further clears for 60 seconds. The callback is unbound when the view
 * is detached.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.mvp.model.StockDetailUpdateListener
import com.melritec.market.mvp.model.StockDetailViewModel
import com.melritec.market.mvp.model.StockDetailViewModelFactory
import com.melritec.watchlist.export.router.WatchListManagerService
import viewext.bold
import lb.quote.gateway.MarketClearOuterClass
import skin.support.content.res.SkinCompatResources
import app.watchlist.WatchListRouter

class StockDetailBaseInfoInDerivative(
        context: Context,
        attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * These views are looked up lazily by id, so they resolve only after the layout is inflated in
     * init.
     */
    private val tv_stock_name_code by lazyFindView<TextView>(R.id.tv_stock_name_code)
    private val tv_last_price_chg by lazyFindView<TextView>(R.id.tv_last_price_chg)
    private val tv_trade_session by lazyFindView<TextView>(R.id.tv_trade_session)
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Stays empty until setCounterId is called with a non-empty id; onMarketClear compares the
     * message market against it.
     */
    private var counterId: String = ""
    /**
     * True from an accepted market clear until 60 seconds later, during which further clear
     * messages are ignored.
     */
    private var marketClearPending = false
    /**
     * Latest detail applied; onConfigurationChanged and the delayed market clear redraw read it,
     * and it stays null until the first update.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Kept in a field so the same callback instance is passed to both bind and unbind.
     */
    private val marketClearCallback = IWSCallBack<MarketClearOuterClass.MarketClear> { onMarketClear(it) }

    /**
     * Listener for the view model path; the subscriber below serves the fallback path, and both
     * end in applyStockDetail.
     */
    private val stockDetailListener = object : StockDetailUpdateListener {
        override fun onStockDetailUpdate(stockDetail: StockDetail) {
            applyStockDetail(stockDetail)
        }
    }
    private val stockDetailSubscriber = object : SubscribeCallback {
        override val subscriberContext: Context?
            get() = context

        // Subscription errors are ignored and the last shown values remain.
        override fun onError(failMessage: String, failCode: Int) {
        }

        override fun onStockDetailUpdate(stockDetail: StockDetail) {
            applyStockDetail(stockDetail)
        }
    }

    init {
        // The layout must be inflated with attach set to true before bold runs, since bold
        // triggers the lazy view lookup.
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_base_info_derivative, this, true)
        tv_stock_name_code.bold()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops market clear messages once the view leaves the window.
        WSApi.unBindMarketClear(marketClearCallback)
    }

    /**
     * Requires the context to be both a LifecycleOwner and a ViewModelStoreOwner;
     * ViewModelProvider returns any StockDetailViewModel the store already holds, so the factory
     * and its counterId apply only when none exists yet.
     */
    private fun initViewModel() {
        try {
            StockDetailViewModelFactory(counterId, context as LifecycleOwner)
                    .let {
                        ViewModelProvider(context as ViewModelStoreOwner, it)
                                .get(StockDetailViewModel::class.java)
                    }.let {
                        it.queryAndSubStockDetail(stockDetailListener)
                    }
        } catch (e: Exception) {
            // On any exception the error is logged and the view subscribes to stock detail updates
            // directly through QuoteDataCenter instead.
            LogUtils2.loge("StockDetailViewModel", "initViewModel error: ${e.message}")
            e.printStackTrace()
            QuoteDataCenter.getInstance()
                    .subscribeStockDetail(counterId, context as LifecycleOwner, stockDetailSubscriber)
        }
    }

    /**
     * Names come from the watchlist service's formatter, with the placeholder string when the
     * result is empty.
     */
    private fun updateStockName(stockName: String?, counterId: String?) {
        val provider = WatchListRouter.instance.getManagerService().get() as WatchListManagerService
        var name = provider.formatCounterName(counterId, stockName)
        if (StringHelper2.isEmpty(name)) {
            name = context.getString(R.string.common_text_placeholder)
        }
        if (StockMarketUtils.isOp(counterId)) {
            tv_stock_name_code.text = name
        } else {
            val marketPrefix = StockMarketUtils.getMarketPrefix(counterId)
            val originName = "$marketPrefix $name"
            val spannable = SpannableString(originName)
            val prefixColorSpan = ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1))
            spannable.setSpan(prefixColorSpan, 0, marketPrefix?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val codeColorSpan = ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
            spannable.setSpan(codeColorSpan, marketPrefix?.length ?: 1, originName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_stock_name_code.text = spannable
        }
    }

    /**
     * Without a detail nothing changes; the session label is rewritten only for sub-markets with
     * pre and post sessions, where statuses 201, 202, 203 and 207 pick a label and any other
     * status clears it.
     */
    private fun bindTradeInfo(stockDetail: StockDetail?) {
        stockDetail ?: return
        if (QuoteLevelManager.getInstance().hasPrePost(stockDetail.sub_market)) {
            tv_trade_session.text = when (stockDetail.trade_status) {
                201 -> resources.getString(R.string.market_trade_status_us_prev)
                202 -> resources.getString(R.string.market_trade_status_us_ing)
                203 -> resources.getString(R.string.market_trade_status_us_after)
                207 -> resources.getString(R.string.market_trade_status_us_overnight)
                else -> ""
            }
        }
        val lastDone = stockDetail.last_done
        val prevClose = stockDetail.prev_close
        val code = stockDetail.trade_status
        // Status 204 that also passes isCheckStatus overrides the label just set with the
        // after-hours text.
        if (StockMarketUtils.isCheckStatus(stockDetail.trade_status)
                && QuoteLevelManager.getInstance().hasPrePost(stockDetail.sub_market)
                && code == 204) {
            tv_trade_session.text = resources.getString(R.string.market_trade_status_us_after)
        }
        val priceDecimals = StockMarketUtils.getPriceDecimals(stockDetail.counter_id, lastDone)
        // The change is last minus previous close, and the percent is taken from the already
        // formatted amount text rather than the raw change; for example last 10.50 and close 10.00
        // give a change of 0.5, and the color follows its sign: rise above zero, flat at zero,
        // fall below.
        if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(prevClose)) {
            val priceChange = DecimalUtils.subtractStrings(lastDone.toString(), prevClose.toString())
            val amountText = StockMarketUtils.formatSignedNumber(priceChange, priceDecimals)
            val percentText = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(amountText, prevClose.toString()))
            tv_last_price_chg.text = String.format("%s  %s  (%s)", lastDone, amountText, percentText)
            if (priceChange > 0) {
                tv_last_price_chg.setTextColor(accountService.getRiseColor())
            } else if (priceChange == 0.0) {
                tv_last_price_chg.setTextColor(accountService.getFlatColor())
            } else {
                tv_last_price_chg.setTextColor(accountService.getFallColor())
            }
            // Tinting runs after the color is set.
            ThemeTintHelper.tintTextView(tv_last_price_chg)
            if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(prevClose)) {
                val priceChange = DecimalUtils.subtractStrings(lastDone.toString(), prevClose.toString())
                val amountText = StockMarketUtils.formatSignedNumber(priceChange, priceDecimals)
                val percentText = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(amountText, prevClose.toString()))
                tv_last_price_chg.text = String.format("%s  %s  (%s)", lastDone, amountText, percentText)
                when {
                    priceChange > 0 -> tv_last_price_chg.setTextColor(accountService.getRiseColor())
                    priceChange == 0.0 -> tv_last_price_chg.setTextColor(accountService.getFlatColor())
                    else -> tv_last_price_chg.setTextColor(accountService.getFallColor())
                }
            } else {
                val safeLastDone = if (TextUtils.isEmpty(lastDone)) context.getString(R.string.common_text_placeholder) else lastDone
                tv_last_price_chg.text = String.format("%s  %s  (%s)", safeLastDone, StockMarketUtils.formatSignedNumber(0.0, priceDecimals), "0.00%")
                tv_last_price_chg.setTextColor(accountService.getFlatColor())
            }
        } else {
            // If either price is missing, the line shows the last price or the placeholder, a zero
            // change and 0.00%, in the flat color.
            val safeLastDone = if (TextUtils.isEmpty(lastDone)) context.getString(R.string.common_text_placeholder) else lastDone
            tv_last_price_chg.text = String.format("%s  %s  (%s)", safeLastDone, StockMarketUtils.formatSignedNumber(0.0, priceDecimals), "0.00%")
            tv_last_price_chg.setTextColor(accountService.getFlatColor())
            ThemeTintHelper.tintTextView(tv_last_price_chg)
        }
    }

    /**
     * Null or empty ids are ignored; each accepted call binds the market clear callback and starts
     * the view model again.
     */
    fun setCounterId(counterId: String?) {
        if (counterId.isNullOrEmpty()) {
            return
        }
        this.counterId = counterId
        WSApi.bindMarketClear(marketClearCallback)
        initViewModel()
    }

    /**
     * The name is redrawn so its spans read the colors from SkinCompatResources again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateStockName(stockDetail?.stock_name, stockDetail?.counter_id)
    }

    /**
     * Accepts only a message for the same market as counterId with a warning trade status, and
     * only while no earlier clear is pending.
     */
    private fun onMarketClear(clear: MarketClearOuterClass.MarketClear?) {
        if (clear == null
                || !StockMarketUtils.isSameMarket(clear.market, counterId)
                || marketClearPending
                || !StockMarketUtils.isWarningStatus(clear.tradeStatus)) {
            return
        }
        marketClearPending = true
        // refresh after a random delay of 1 to 20 seconds
        val sleepTime = (Math.random() * 20 + 1).toInt()
        // Seconds become milliseconds; for example a random value of 0.5 gives 11 seconds, or
        // 11000 ms.
        TaskExecutor.postDelayedTask({
            // The cached detail is read when the task runs, not when the message arrived, and
            // nothing happens if none has been applied yet.
            stockDetail?.let {
                bindTradeInfo(it)
                // Copying last_done into prev_close after the redraw means the next bind of this
                // same object shows a zero change.
                stockDetail?.prev_close = stockDetail?.last_done
                updateStockName(stockDetail?.stock_name, stockDetail?.counter_id)
            }
        }, sleepTime * 1000L)

        // Posting through a view's handler clears the pending flag 60 seconds after the clear was
        // accepted.
        tv_stock_name_code.postDelayed({ marketClearPending = false }, 60000)
    }

    /**
     * The single entry point for both update sources: a null detail is ignored, otherwise it is
     * cached first so later redraws use it.
     */
    private fun applyStockDetail(stockDetail: StockDetail?) {
        stockDetail ?: return
        this.stockDetail = stockDetail
        updateStockName(stockDetail.stock_name, stockDetail.counter_id)
        bindTradeInfo(stockDetail)
    }
}
