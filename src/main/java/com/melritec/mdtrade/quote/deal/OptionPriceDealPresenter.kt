/*
 * Keeps the deal page's order price in step with option price pushes for the counter on screen,
 * and inherits depth handling from StockDealDepthBase. updateDeal registers optionPriceSubscriber
 * with QuoteDataCenter, bound to the page's lifecycle owner. Each push moves to the main thread
 * and is checked against the counter id of the view model's current BaseQuoteDetail. It is then
 * merged into that detail through QuoteDetailMapper, and the detail's currentMarketPrice is copied
 * into dealInfo.price and priceText before the watcher is told. unsubscribeDeal removes the
 * subscriber per counter, then from SubscribeManagerImpl as a whole.
 */
package com.melritec.mdtrade.quote.deal

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.postToMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import lb.push.quote.gateway.QuoteOptionPriceOuterClass

/**
 * 期权价格
 */
class OptionPriceDealPresenter(
    stockDealViewModel: StockDealViewModel,
    iDealStockInterface: DealPageContract,
    iDealStockDataWatcher: DealStockDataWatcher
) : StockDealDepthBase(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher) {
    /**
     * Held in a field so the very same instance reaches both the subscribe and the unsubscribe
     * calls.
     */
    var optionPriceSubscriber: AbstractQuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> =
        object : AbstractQuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice>() {

            override fun onReceiveData(data: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
                // The body writes view-model state and notifies the page, so it runs on the main
                // thread.
                postToMain {
                    val counterId = data?.counterId
                    val currentMarketPriceSafetyResult =
                        (stockDealViewModel.quoteDetail.value as? BaseQuoteDetail)
                    // A push is dropped when it is null, when no BaseQuoteDetail is loaded, or
                    // when its counter id differs from the detail's, e.g. a late push for the
                    // counter shown before.
                    if (data != null && currentMarketPriceSafetyResult != null && TextUtils.equals(
                            currentMarketPriceSafetyResult.counter_id,
                            counterId
                        )
                    ) {
                        QuoteDetailMapper.updateWithOptionPrice(
                            data,
                            currentMarketPriceSafetyResult
                        )

                        // The price is read from the detail after updateWithOptionPrice has run,
                        // and both fields get it before onPriceChanged fires, so the watcher sees
                        // them equal.
                        stockDealViewModel.dealInfo.price = currentMarketPriceSafetyResult.currentMarketPrice
                        stockDealViewModel.priceText.value = currentMarketPriceSafetyResult.currentMarketPrice
                        iDealStockDataWatcher.onPriceChanged()
                    }
                }
            }

            // Returns true only for command code 106.
            override fun accept(cmdCode: Int): Boolean {
                return cmdCode == 106
            }

            override fun getLifecycleOwner2(): LifecycleOwner? {
                return iDealStockInterface.lifecycleOwner
            }

        }

    /**
     * Subscribes again on every call, with counterId wrapped as a one-element list even when it is
     * null.
     */
    override fun updateDeal(counterId: String?, detail: BaseQuoteDetail?) {
        QuoteDataCenter.getInstance()
            .subscribeOptionPriceWithOwner(arrayListOf(counterId), optionPriceSubscriber, iDealStockInterface?.lifecycleOwner)
    }

    override fun unsubscribeDeal(counterId: String?) {
        if (!TextUtils.isEmpty(counterId)) {
            QuoteDataCenter.getInstance().unsubscribeOptionPrice(arrayListOf(counterId), optionPriceSubscriber)
        }
        // Runs whatever counterId is, so even an empty id still clears the subscriber here.
        SubscribeManagerImpl.getInstance().unsubscribeAll(optionPriceSubscriber)
    }
}
