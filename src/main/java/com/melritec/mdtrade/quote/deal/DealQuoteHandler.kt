/*
 * Declares the four operations that AllDealQuoteController forwards for a counter id: subscribe,
 * unsubscribe, apply a pushed detail, and refresh. Every subclass must be built with the same view
 * model, page contract and data watcher.
 */
package com.melritec.mdtrade.quote.deal

import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel

/**
 * <p>
 * Desc  成交数据处理器基类
 * <p>
 */
abstract class DealQuoteHandler(
    var stockDealViewModel: StockDealViewModel,
    var iDealStockInterface: DealPageContract,
    var iDealStockDataWatcher: DealStockDataWatcher
) {
    abstract fun subscribeDeal(counterId: String?)

    abstract fun unsubscribeDeal(counterId: String?)

    abstract fun updateDeal(counterId: String?, detail: BaseQuoteDetail?)

    abstract fun refreshDeal(counterId: String?)
}
