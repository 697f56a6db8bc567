/*
 * Subscribes the deal page to quote-detail pushes for one counter and folds each matching push
 * into the view model's current quote detail. updateDeal subscribes through QuoteDataCenter, tied
 * to the page's lifecycle owner. unsubscribeDeal removes that subscription by id and then clears
 * everything held for the subscriber. Pushes reach DealQuoteReceiver, which copies the new market
 * price into the deal info and price text and then asks the data watcher to refresh.
 */
package com.melritec.mdtrade.quote.deal

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import lb.push.quote.gateway.OSLQuoteDetail

class DealQuotePresenter(stockDealViewModel: StockDealViewModel,
                         iDealStockInterface: DealPageContract,
                         iDealStockDataWatcher: DealStockDataWatcher) : StockDealDepthBase(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher) {
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Both updateDeal and unsubscribeDeal pass this same object to the quote center, so the
     * removal calls refer to the subscriber that was registered.
     */
    var quoteSubscriber: QuoteSubscriber<OSLQuoteDetail.QuoteDetail> = DealQuoteReceiver(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher)


    override fun unsubscribeDeal(counterId: String?) {
        volcengineService.e("StockDealQuote", "unSubscribeQuoteDetail")
        // A null or empty id skips removal by id, but the unsubscribeAll below still runs, so the
        // subscriber is always detached.
        if (!TextUtils.isEmpty(counterId)) {
            QuoteDataCenter.getInstance()
                    .unsubscribeQuoteDetailById(counterId, quoteSubscriber)

        }
        SubscribeManagerImpl.getInstance().unsubscribeAll(quoteSubscriber)
    }


    private class DealQuoteReceiver(private val stockDealViewModel: StockDealViewModel,
                                    private val iDealStockInterface: DealPageContract,
                                    private val iDealStockDataWatcher: DealStockDataWatcher) : AbstractQuoteSubscriber<OSLQuoteDetail.QuoteDetail>() {
        override fun onReceiveData(data: OSLQuoteDetail.QuoteDetail?) {
            val value = stockDealViewModel.quoteDetail.value
            // A push is applied only when its counter matches both the page's counter and the
            // counter of the detail already held. For example, a late push for stock B that
            // arrives after the page has switched to stock A is dropped.
            if (data != null
                    && value != null
                    && TextUtils.equals(data.getCounterId(), iDealStockInterface.counterId)
                    && TextUtils.equals(data.getCounterId(), value.counter_id)) {
                // The detail held in the view model is passed in, and its currentMarketPrice is
                // read right after.
                QuoteDetailMapper.updateFromQuoteDetail(data, value)
                stockDealViewModel.dealInfo.price = value.currentMarketPrice
                stockDealViewModel.priceText.value = value.currentMarketPrice

                // The detail push's event: the page's quote rows read the updated quote again.
                iDealStockDataWatcher.onRefreshQuote()
            }

        }


        /**
         * Only command code 102 is handled by this receiver.
         */
        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 102
        }

        override fun getLifecycleOwner2(): LifecycleOwner? {
            return iDealStockInterface?.lifecycleOwner
        }

    }

    override fun updateDeal(counterId: String?, detail: BaseQuoteDetail?) {
        // A null id returns without subscribing; an empty string is not filtered here.
        if (counterId == null) {
            return
        }
        QuoteDataCenter.getInstance()
                .subscribeQuoteDetailWithOwner(arrayListOf(counterId), quoteSubscriber, iDealStockInterface?.lifecycleOwner)


    }

}
