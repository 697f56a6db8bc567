/*
 * Routes the deal-quote work of one trading page to one of three DealQuoteHandler implementations.
 * It also keeps the trading status of the shared quote detail in step with market-time pushes.
 * Each public call picks the handler again from the page's isOrderModifiable flag and the counter
 * id, so calls for one counter reach the same handler while that flag stays unchanged. bindQuote
 * registers marketTimeListener, and removeMarketTimeListener or rebindQuote drops it. Each
 * matching status push is written into stockDealViewModel.quoteDetail, and then the watcher is
 * told to refresh.
 */
package com.melritec.mdtrade.quote.deal

import android.text.TextUtils
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.LogUtils2
import lb.push.quote.gateway.QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime
import lb.quote.gateway.MarketTimeOuterClass

/**
 * <p>
 * Desc  根据场景分发成交行情的订阅，并监听市场交易状态
 * <p>
 */
class AllDealQuoteController(
    var stockDealViewModel: StockDealViewModel,
    var iDealStockInterface: DealPageContract,
    var iDealStockDataWatcher: DealStockDataWatcher
) {

    var basicDealHandler: DealQuotePresenter =
        DealQuotePresenter(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher)
    var cachedDealHandler: OptionPriceDealPresenter =
        OptionPriceDealPresenter(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher)
    var realtimeDealHandler: OptionStrategyDealPresenter =
        OptionStrategyDealPresenter(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher)
    var volcengineService: IVolcengineService =
        ServiceLocator.getVolcengineService()

    /**
     * On an order-modifying page this returns early and leaves the market-time listener
     * unregistered.
     */
    fun bindQuote() {
        if (iDealStockInterface.isOrderModifiable) {
            return
        }
        QuoteDataCenter.getInstance().addMarketTimeListener(marketTimeListener)
    }

    /**
     * Null or empty ids are dropped here and in pushDetail, so these two paths never hand a blank
     * counter to a handler.
     */
    fun subscribeQuote(counterId: String?) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        // 根据标的不同，显示不同的内容
        val handler = pickHandler(counterId)
        handler.subscribeDeal(counterId)
    }

    fun pushDetail(counterId: String?, data: BaseQuoteDetail?) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        val handler = pickHandler(counterId)
        handler.updateDeal(counterId, data)
    }

    /**
     * Unsubscribes, asks the same handler to refresh, and then detaches the market-time listener;
     * bindQuote has to run again before status pushes are applied.
     */
    fun rebindQuote(counterId: String?) {
        unbindQuote(counterId)
        refreshDeal(counterId)
        removeMarketTimeListener()
    }

    /**
     * Has no empty check, unlike subscribeQuote and pushDetail, so a null or empty id still
     * reaches pickHandler and the chosen handler.
     */
    fun refreshDeal(counterId: String?) {
        val handler = pickHandler(counterId)
        handler.refreshDeal(counterId)
    }

    fun removeMarketTimeListener() {
        QuoteDataCenter.getInstance().removeMarketTimeListener(marketTimeListener)
    }

    fun unbindQuote(counterId: String?) {
        volcengineService.e("QuoteScribeLog", "AllDealQuote unBindQuote")
        // 取消订阅
        val handler = pickHandler(counterId)
        // 根据标的不同，显示不同的内容
        handler.unsubscribeDeal(counterId)
    }

    /**
     * 根据不同的场景选择不同的成交数据展示处理器
     */
    private fun pickHandler(counterId: String?): DealQuoteHandler {
        // 下单场景
        if (iDealStockInterface.isOrderModifiable) {
            // Order modification is checked before the option check, so an option counter on a
            // modifiable page still goes to realtimeDealHandler.
            return realtimeDealHandler
        }
        // 期权场景
        return if (StockMarketUtils.isOp(counterId)) {
            cachedDealHandler
        } else {
            // 普通股票
            basicDealHandler
        }
    }

    /**
     * Only sub-market updates are acted on; whole-market updates are ignored. The work is deferred
     * through runDelayed, so it reads the view model's detail as it stands when the block runs,
     * not when the push arrived.
     */
    var marketTimeListener: MarketTimeListener = object : MarketTimeListener {
        override fun onMarketTimeUpdate(marketTime: MarketTimeOuterClass.MarketTime?) {
        }

        override fun onSubMarketTimeUpdate(subMarket: String?, marketTime: SubMarketTime?) {
            super.onSubMarketTimeUpdate(subMarket, marketTime)
            runDelayed {
                handleMarketTime(marketTime)
            }
        }
    }

    /**
     * Applies a push only when the page has a counter, both the push and the current detail exist,
     * and their sub-market names match ignoring case. Details that are suspended or in a special
     * session keep their status.
     */
    private fun handleMarketTime(marketTime: SubMarketTime?) {
        if (TextUtils.isEmpty(iDealStockInterface.counterId)) {
            return
        }
        val data = stockDealViewModel.quoteDetail.value

        if (marketTime == null || data == null) {
            return
        }
        if (!TextUtils.isEmpty(marketTime.subMarket) && !TextUtils.isEmpty(data.sub_market) &&
            marketTime.subMarket.equals(data.sub_market, true)) {
            // 判断状态，暂时停牌不刷新
            if (StockMarketUtils.isSuspendedStatus(data.trade_status) ||
                StockMarketUtils.isSpecialSessionStatus(
                        data.trade_status
                    )) {
                return
            }
            LogUtils2.log(
                TAG, "handleMarketTime trade_sub_status10:" + data.trade_sub_status +
                    " trade_status_trade:" + data.trade_status_trade +
                    " marketTime:tradeStatus:" + marketTime.tradeStatus +
                    " marketTime:subStatus:" + marketTime.subStatus
            )
            /*
              QuoteMarketTime::subStatus 更新trade_sub_status
              QuoteMarketTime::tradeStatus 更新trade_status_trade
             */

            data.trade_status = marketTime.tradeStatus
            // Both status fields take tradeStatus and both sub-status fields take subStatus,
            // changing the view model's detail object in place before onRefreshQuote is called.
            data.trade_status_trade = marketTime.tradeStatus
            data.trade_sub_status = marketTime.subStatus
            data.sub_status = marketTime.subStatus
            iDealStockDataWatcher.onRefreshQuote()
        }
    }

    companion object {
        private const val TAG = "AllDealQuote"
    }
}
