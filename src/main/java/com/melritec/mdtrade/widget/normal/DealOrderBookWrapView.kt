/*
 * Shows an order-book (bid/ask depth) widget inside a deal screen and keeps it in step with the
 * shared deal view-model. initViews must run first: it inflates the binding and captures the
 * current deal info, and both lateinit fields are read by every later step. bindOrderBookDepth
 * then decides whether the block is shown and which depth level is selected, and refreshBookData
 * pushes the latest quote depths into the widget. Base-class callbacks for counter selection,
 * refresh requests and quote changes re-run these steps. Tapping a depth row sends its price to
 * the watcher, and long-pressing a price sets the driver's bid or sell price.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import app.trade.market.OrderBookView2 as IDealOrderBaseProxy
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockBrokerInfo
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.uitls.StringUtils
import com.melritec.trade.databinding.MarketDealWrapOrderBookBinding
import trade.settings.TradePrefs

class DealOrderBookWrapView : DealStockBaseView {
    private lateinit var mDealInfoBean: DealInfoBean
    private lateinit var mBinding: MarketDealWrapOrderBookBinding
    private var orderBookListener: IDealOrderBaseProxy.OnPriceClickListener? = null
    /**
     * Both row listeners log which side was tapped and then share handleDepthClick, so buy and
     * sell rows differ only in the tracking label.
     */
    private val buyBookClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
        AnalyticsTracker.trackTradeElementClick(
            "行情区域", "买盘价", mDealInfoBean.counterId, mDealInfoBean.stockName
        )
        handleDepthClick(adapter!!, position)
    }
    private val sellBookClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
        AnalyticsTracker.trackTradeElementClick(
            "行情区域", "卖盘价", mDealInfoBean.counterId, mDealInfoBean.stockName
        )
        handleDepthClick(adapter!!, position)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Looks up the tapped row in the adapter's data and passes its price to the watcher, skipping
     * null rows and empty prices.
     */
    private fun handleDepthClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // A failed cast or an out-of-range position is caught and printed, so a bad tap changes
        // nothing instead of crashing.
        try {
            val depths = adapter.data[position] as StockBidAskDepths?
            if (depths != null && !StringUtils.isEmpty(depths.price)) {
                watcher?.onPriceChanged(depths.price, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定盘口档位
     */
    private fun bindOrderBookDepth() {
        // Returns before initViews has run, because the deal info is captured there.
        if (!this::mDealInfoBean.isInitialized) {
            return
        }
        // Each guard below hides the block (GONE) and stops: an empty counter id, a counter for
        // which isOutsideMainTimeZone is false, or a quote level that canShowQuote rejects.
        if (StringUtils.isEmpty(dealInterface.counterId)) {
            visibility = GONE
            return
        }
        if (!StockMarketUtils.isOutsideMainTimeZone(dealInterface.counterId)) {
            visibility = GONE
            return
        }
        //判断行情等级
        val appConfigManager = AppConfigManager.getInstance()
        // No quote detail is available at this stage, so the check passes -1 as the status and
        // null as the detail.
        if (!appConfigManager.canShowQuote(mDealInfoBean.counterId, -1, null)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val orderBookView = mBinding.orderBookView as IDealOrderBaseProxy
        orderBookView.setDepthTypeIndexDeal(mDealInfoBean.depthIndex)
        // Choosing a depth level saves it per market code in TradePrefs and also writes it to the
        // shared deal info, so later refreshes reapply the same level.
        orderBookView.setOnOrderBookDepthClickListener(object : IDealOrderBaseProxy.OnDepthClickListener {
            override fun onDepthClick(depthIndex: Int, depthType: Int) {
                TradePrefs.setOrderBookSelectLevel(
                    StockMarketUtils.getMarketCode(mDealInfoBean.counterId), depthIndex.toString()
                )
                mDealInfoBean.depthIndex = depthIndex
                LbTrackerManager.reportBehaviorWithDetail("70000", 17, "${depthType}档")
            }
        })
    }

    /**
     * 刷新深度数据
     */
    private fun refreshBookData() {
        if (!this::mDealInfoBean.isInitialized) return
        // Needs both the view-model and its current quote detail, and does nothing until both
        // exist.
        val dealViewModel: StockDealViewModel? = dealInterface.driver
        val stockDetail: BaseQuoteDetail? = dealViewModel?.quoteDetail?.value
        if (dealViewModel == null || stockDetail == null) return
        val appConfigManager = AppConfigManager.getInstance()
        // Repeats the quote-permission check with the real trade status and detail, which can hide
        // the block even after bindOrderBookDepth showed it.
        if (!appConfigManager.canShowQuote(mDealInfoBean.counterId, stockDetail.trade_status, stockDetail)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val orderBookView = mBinding.orderBookView as IDealOrderBaseProxy
        orderBookView.setOnBuyBookItemClickListener(buyBookClickListener)
        orderBookView.setOnSellBookItemClickListener(sellBookClickListener)
        // The depth index is pushed to the widget again only when setDepthToDefault returns true.
        if (dealViewModel.dealInfo.setDepthToDefault(stockDetail.sub_market)) {
            orderBookView.setDepthTypeIndexDeal(mDealInfoBean.depthIndex)
        }
        val bidDepth = stockDetail.currentBidDepths
        val askDepth = stockDetail.currentAskDepths
        val marketType = dealViewModel.dealInfo.counterId
        val tradeStatus = stockDetail.trade_status
        // pickByStatus chooses the reference close from prev_close, last_done, the overnight
        // prev_close or pretrade_close according to trade_status.
        val prevClosePrice =
            StockMarketUtils.pickByStatus(stockDetail.trade_status, stockDetail.prev_close, stockDetail.last_done, stockDetail.overnight_price?.prev_close, stockDetail.pretrade_close)
        val lastDonePrice = stockDetail.last_done
        // The broker lists are passed empty, so no broker queue data reaches the widget from here.
        val buyBrokerInfos = ArrayList<StockBrokerInfo>()
        val sellBrokerInfos = ArrayList<StockBrokerInfo>()
        // Uses the view's own lifecycle owner if set, otherwise casts the context; the cast throws
        // a ClassCastException if the context is not a LifecycleOwner.
        val lifecycleOwner: LifecycleOwner = this.lifecycleOwner ?: context as LifecycleOwner
        orderBookView.bindOrderBook(
            marketType,
            tradeStatus,
            prevClosePrice,
            lastDonePrice,
            bidDepth,
            askDepth,
            buyBrokerInfos,
            sellBrokerInfos,
            lifecycleOwner,
            stockDetail.sub_market,
            stockDetail.amountPrecision,
            stockDetail.ticker_size.orEmpty()
        )
        // Depths are sent back to the driver only when both sides are present.
        if (bidDepth != null && askDepth != null) {
            dealInterface.driver?.setQuoteDepths(bidDepth, askDepth)
        }
    }

    override fun initViews() {
        //初始化扩展view
        val baseLayoutInflater = LayoutInflater.from(context).cloneInContext(context)
        baseLayoutInflater.factory2 = ViewInflaterFactory()
        mBinding = MarketDealWrapOrderBookBinding.inflate(baseLayoutInflater, this, true)
        mDealInfoBean = dealInterface.currentDealInfo
        // A long press on a buy price sets the driver's bid price and a long press on a sell price
        // sets its sell-one price; null prices are ignored.
        orderBookListener = object : IDealOrderBaseProxy.OnPriceClickListener {
            override fun onBuyPriceClick(price: String?) {
                if (price != null) {
                    dealInterface.driver?.setBidPrice(price)
                }
            }

            override fun onSellPriceClick(price: String?) {
                if (price != null) {
                    dealInterface.driver?.setSellOnePrice(price)
                }
            }
        }
        (mBinding.orderBookView as IDealOrderBaseProxy)
            .setOnPriceLongClickListener(orderBookListener!!)
        // The depth and visibility setup runs before the first data refresh, so the widget has its
        // depth level when the depths arrive.
        bindOrderBookDepth()
        refreshBookData()
    }

    /**
     * 刷新买卖盘
     */
    override fun onRefreshQuote() {
        // Returns early unless both the view-model and its quote detail exist.
        val viewModel: StockDealViewModel? = dealInterface.driver
        val stockDetail: BaseQuoteDetail? = viewModel?.quoteDetail?.value
        if (viewModel == null || stockDetail == null) return
        var isMarketClosed = false
        var isOpenMarket = false
        val marketType = viewModel.dealInfo.counterId
        val tradeStatus = stockDetail.trade_status
        if (StockMarketUtils.isStatus1004(tradeStatus) || 1001 == tradeStatus) {
            isOpenMarket = true
        }
        if (StockMarketUtils.isStatus1004(tradeStatus) || 1001 == tradeStatus) {
            isMarketClosed = true
        }
        if (isOpenMarket && !isMarketClosed) {
            val prevClosePrice =
                StockMarketUtils.pickByStatus(stockDetail.trade_status, stockDetail.prev_close, stockDetail.last_done, stockDetail.overnight_price?.prev_close, stockDetail.pretrade_close)
            val lastDonePrice = stockDetail.last_done
            val lifecycleOwner: LifecycleOwner = this.lifecycleOwner ?: context as LifecycleOwner

            (mBinding.orderBookView as IDealOrderBaseProxy).bindOrderBook(
                marketType,
                tradeStatus,
                prevClosePrice,
                lastDonePrice,
                null,
                null,
                null,
                null,
                lifecycleOwner,
                stockDetail.sub_market,
                stockDetail.amountPrecision,
                stockDetail.ticker_size.orEmpty()
            )
        }
    }

    /**
     * 更新前收价等价格标签（不触碰委买委卖盘深度）
     */
    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        // Refreshes only the previous-close and last-done labels, using the same pickByStatus
        // choice as refreshBookData, and leaves the depth lists alone.
        val viewModel: StockDealViewModel? = dealInterface.driver
        val stockDetail: BaseQuoteDetail? = viewModel?.quoteDetail?.value
        if (stockDetail == null) return
        val prevClosePrice =
            StockMarketUtils.pickByStatus(stockDetail.trade_status, stockDetail.prev_close, stockDetail.last_done, stockDetail.overnight_price?.prev_close, stockDetail.pretrade_close)
        (mBinding.orderBookView as IDealOrderBaseProxy)
            .updatePrices(prevClosePrice, stockDetail.last_done)
    }

    /**
     * The counter arguments are not used; visibility and the depth level are recomputed from
     * dealInterface and the stored deal info.
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        this.bindOrderBookDepth()
    }

    fun refreshOrderBook(orderBookSelect: Boolean) {
        this.refreshBookData()
    }

    /**
     * A refresh request from the base class is routed through refreshOrderBook to refreshBookData.
     */
    override fun onRefreshRequested(bookSelect: Boolean) {
        this.refreshOrderBook(bookSelect)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val listener = orderBookListener
        if (listener != null) {
            (mBinding.orderBookView as IDealOrderBaseProxy).setOnPriceClickListener2(listener)
        }
    }
}
