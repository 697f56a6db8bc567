/*
 * Shows the full order book for one counter, with a buy/sell volume ratio bar and an empty-state
 * text. Order-book data arrives two ways: one-shot getOrderBook requests, and pushed responses
 * accepted for command code 109. Both feed renderOrderBook, which updates the shared
 * OrderBookDepth2 parser and then refreshes the views on the UI thread. A stock-detail
 * subscription supplies the best bid and ask, precision, compare price and empty-text wording, and
 * triggers requests when trade_status changes. Quote subscriptions start in initViews and end in
 * onDestroyView, while EventBus registration follows onResume and onPause.
 */
package com.melritec.market.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import com.melritec.market.api.QuoteApi
import com.melritec.market.databinding.FragmentDepthOrderDetailBinding
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.OrderBookDepth2
import j5.AuthSuccessEvent
import java.util.concurrent.ThreadPoolExecutor
import lb.push.quote.gateway.QuoteMarketTimeOuterClass.QuoteMarketTime
import lb.quote.gateway.MarketTimeOuterClass.MarketTime
import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DepthOrderDetailFragment :
    MBaseFragment<FragmentDepthOrderDetailBinding>(),
    QuoteSubscriber<OrderBookResponse> {

    /**
     * Read from the arguments and may be null when no bundle was given.
     */
    private var counterId: String? = ""

    private var stockDetail: StockDetail? = null
    /**
     * Fetched for the counter through OrderBookDepth2.getInstance. renderOrderBook writes into it,
     * and the order book view and ratio bar read from it.
     */
    private var depthDataParser: OrderBookDepth2? = null
    /**
     * Computed once in initParams, then passed to the view when its type is set and on every
     * refresh.
     */
    private var isSpecialMarket = false

    private var displayType = 0

    override fun getLayoutId() = R.layout.fragment_depth_order_detail

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        counterId = bundle?.getString(ARG_COUNTER_ID)
        // Bundle.getInt returns 0 for a missing key, so the DISPLAY_TYPE_DEFAULT fallback applies
        // only when the bundle itself is null.
        displayType = bundle?.getInt(ARG_DISPLAY_TYPE) ?: DISPLAY_TYPE_DEFAULT
        // The parser and isSpecialMarket are set here and read by setupOrderBook, so they must be
        // set before initViews runs.
        depthDataParser = OrderBookDepth2.getInstance(counterId)
        isSpecialMarket = StockMarketUtils.isOslMarketCounter(this.counterId)
    }

    override fun initViews() {
        mBinding.buySellPercent.setPercentChangeCallBack { buyPercent, sellPercent ->
            mBinding.buyPercent.text = buyPercent
            mBinding.sellPercent.text = sellPercent
        }

        // If the parser is null, both sizes below are null and the comparison is false, so the
        // empty text is hidden. The text only shows when both lists exist and are empty.
        setupOrderBook(mBinding.depthBidOrderBook)
        val askList = depthDataParser?.asks
        val bidsList = depthDataParser?.bids
        if (askList?.size == 0 && bidsList?.size == 0) {
            mBinding.emptyText.visibility = View.VISIBLE
        } else {
            mBinding.emptyText.visibility = View.GONE
        }
        updateBuySellPercent()
        subscribeQuotes()
    }

    private fun renderOrderBook(result: OrderBookResponse, force: Boolean) {
        // The empty check looks at the incoming response, not at the contents the parser holds
        // after its update.
        if (result.asks.ordersList.size == 0 && result.bids.ordersList.size == 0) {
            mBinding.emptyText.visibility = View.VISIBLE
        } else {
            mBinding.emptyText.visibility = View.GONE
        }
        val singleThreadPool: ThreadPoolExecutor = TaskExecutor.normalSingleThreadPool
        // The parser is updated on the calling thread, and only the view refresh is posted to the
        // UI thread.
        depthDataParser?.update(result)
        TaskExecutor.uiThread.post {
            updateBuySellPercent()
            mBinding?.depthBidOrderBook?.refreshData(true, isSpecialMarket)
        }
    }

    private fun setupOrderBook(orderBook: DepthOrderBookView) {
        orderBook.setGrade(Int.MAX_VALUE)
        orderBook.setOrderDepthDataParse(depthDataParser)
        // This starts at 0 and is replaced by amount_precision once stock detail arrives.
        orderBook.setAmountPrecision(0)
        orderBook.setOrderBookType(displayType, isSpecialMarket)
    }

    private fun subscribeQuotes() {
        // Called again from onSubMarketTimeUpdate, so these subscriptions can be issued more than
        // once.
        QuoteDataCenter.getInstance().subscribeStockDetail(counterId, activity, stockDetailSubscriber)
        QuoteDataCenter.getInstance().subscribeOrderBook(counterId, this, false)
        QuoteDataCenter.getInstance().addMarketTimeListener(marketTimeListener)
    }

    private val stockDetailSubscriber = object : SubscribeCallback {
        override val subscriberContext: Context?
            get() = activity

        override fun onError(failMessage: String, failCode: Int) {

        }

        override fun onStockDetailUpdate(stockDetail: StockDetail) {
            updateStockDetail(stockDetail)
        }
    }

    private var marketTimeListener = object : MarketTimeListener {
        override fun onMarketTimeUpdate(marketTime: MarketTime?) {
        }

        // Before any stock detail arrives, currentSubMarket is null, and TextUtils.equals treats
        // two nulls as equal, so a null subMarket also triggers a resubscribe.
        override fun onSubMarketTimeUpdate(subMarket: String?, timeValue: QuoteMarketTime.SubMarketTime?) {
            val currentSubMarket = stockDetail?.sub_market
            if (TextUtils.equals(subMarket, currentSubMarket)) {
                subscribeQuotes()
            }
        }

    }

    private fun updateStockDetail(stockDetail: StockDetail?) {
        if (stockDetail == null) {
            return
        }
        val oldStockDetail = this.stockDetail
        // A full request is made on the first detail and whenever trade_status changes. Later
        // updates with the same status only restyle the view.
        if (oldStockDetail == null || oldStockDetail.trade_status != stockDetail.trade_status) {
            requestOrderBook()
        }
        // This is assigned after the comparison, so the check above sees the previous detail.
        this@DepthOrderDetailFragment.stockDetail = stockDetail
        // The value is null when bid_depths is null, and the same holds for ask_depths below.
        val bboBid = stockDetail.bid_depths?.safeGet(0)?.price

        mBinding.depthBidOrderBook.setBboBid(bboBid)
        val bboAsk = stockDetail.ask_depths?.safeGet(0)?.price
        mBinding.depthBidOrderBook.setBboAsk(bboAsk)
        mBinding.depthBidOrderBook.setAmountPrecision(stockDetail.amount_precision)
        // One of four reference prices is chosen by trade_status and used as the view's compare
        // price.
        val comparePrice = StockMarketUtils.pickByStatus(
            stockDetail.trade_status,
            stockDetail.prev_close,
            stockDetail.last_done,
            stockDetail.getOvernightPreclose(),
            stockDetail.getPretrade_close()
        )
        mBinding.depthBidOrderBook.setComparePrice(comparePrice)
        updateEmptyText(stockDetail.trade_status)
    }

    fun requestOrderBook() {
        // A null context passes a null lifecycle owner. Failures are ignored, so the view keeps
        // whatever data it last showed.
        QuoteApi.api.getOrderBook(counterId, 1)
            .bindLifecycle(context as LifecycleOwner?)
            .enqueue(object : RequestCallback2<OrderBookResponse> {
                override fun onReqSuccess(result: OrderBookResponse?) {
                    result?.run { renderOrderBook(result, true) }
                }

                override fun onReqFailed(code: Int, message: String) {

                }
            })
    }

    private fun updateEmptyText(tradeStatus: Int) {
        // For these two statuses, the empty text uses the market-break wording instead of the
        // plain empty message.
        if (tradeStatus == 204 || tradeStatus == 207) {
            mBinding.emptyText.setText(R.string.market_depth_order_empty_market_break)
        } else {
            mBinding.emptyText.setText(R.string.market_depth_order_empty)
        }
    }

    private fun updateBuySellPercent() {
        // When the parser is null, both volumes fall back to 0L before setRatio is called.
        val bidVolume = depthDataParser?.bidTotalVolume
        val askVolume = depthDataParser?.askTotalVolume
        mBinding?.buySellPercent?.updateColors(false)
        mBinding?.buySellPercent?.setRatio(bidVolume ?: 0L, askVolume ?: 0L)
    }

    /**
     * Delivered only while registered, which is between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAuthSuccess(authSuccess: AuthSuccessEvent) {
        requestOrderBook()
    }

    override fun onSubscribe() {
    }

    override fun onUnSubscribe() {
    }

    /**
     * Only pushes with this command code reach onReceiveData, and the same code is used to
     * unsubscribe in onDestroyView.
     */
    override fun accept(cmdCode: Int) = cmdCode == 109

    override fun onReceiveData(pushOrderBook: OrderBookResponse?) {
        pushOrderBook?.run { renderOrderBook(pushOrderBook, true) }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume fetches a fresh snapshot before EventBus registration resumes.
        requestOrderBook()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the order-book subscription by the same code and counter, and removes the
        // market-time listener added in subscribeQuotes.
        SubscribeManagerImpl.getInstance().unsubscribe(109, counterId, this)
        QuoteDataCenter.getInstance().removeMarketTimeListener(marketTimeListener)
    }

    companion object {
        private const val ARG_COUNTER_ID = "counter_id"
        private const val ARG_DISPLAY_TYPE = "display_type"

        const val DISPLAY_TYPE_DEFAULT = 1

        const val DISPLAY_TYPE_COMPACT = 2

        /**
         * The counter and display type are passed through arguments so that initParams can read
         * them back.
         */
        fun createInstance(counterId: String, displayType: Int): DepthOrderDetailFragment {
            val bundle = Bundle().apply {
                putString(ARG_COUNTER_ID, counterId)
                putInt(ARG_DISPLAY_TYPE, displayType)
            }
            return DepthOrderDetailFragment().apply {
                arguments = bundle
            }
        }
    }
}
