/*
 * Drives the deal page for option strategy orders through the OptionStrategyCoreService taken from
 * ServiceLocator. subscribeDeal and updateDeal both hand updateCallback to buildStrategyConfig.
 * That callback fills an OptionSelectionState with a data listener, the page's lifecycle owner,
 * the leg's counter ids and a label from the leg's option stock. Each listener event runs on the
 * main thread and feeds new data into the OptionStrategyQuoteDetail held in optionStrategyQuote.
 * applyLegQuote then copies the derived price into the view model, and after it applyTopDepths
 * pushes the first ask and bid levels to the watcher. refreshDeal and unsubscribeDeal only attach
 * the page's lifecycle owner to the service again.
 */
package com.melritec.mdtrade.quote.deal

import app.option.OptionDataListener
import app.option.OptionSelectionState
import app.option.ServiceLocator
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import com.melritec.android.mdmarket.export.router.OptionStrategyCoreService
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.OptionStrategyQuoteDetail
import com.melritec.android.mdtrade.export.util.getCounterIds
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.postToMain
import lb.quote.gateway.OptionFieldsResponseOuterClass

class OptionStrategyDealPresenter(
    stockDealViewModel: StockDealViewModel,
    iDealStockInterface: DealPageContract,
    iDealStockDataWatcher: DealStockDataWatcher
) : DealQuoteHandler(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher) {

    /**
     * The hard cast throws a ClassCastException at construction if the located object is not an
     * OptionStrategyCoreService.
     */
    var strategyService = ServiceLocator.instance.optionStrategyCoreService().get() as OptionStrategyCoreService

    /**
     * The lambda only writes fields on the state it is given; it subscribes nothing by itself.
     */
    var updateCallback: (state: OptionSelectionState) -> Unit = { state ->
        state.listener = object : OptionDataListener {
            // If optionStrategyQuote holds no OptionStrategyQuoteDetail, the list is not stored,
            // yet both apply methods still run on whatever quoteDetail holds.
            override fun onSecuritiesUpdated(securities: List<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security>) {
                postToMain {
                    val detailData = stockDealViewModel.optionStrategyQuote?.value as? OptionStrategyQuoteDetail
                    detailData?.setOptionDetailList(stockDealViewModel, securities)
                    // applyLegQuote runs handleToBaseQuoteDetail on quoteDetail first, so
                    // applyTopDepths reads the depths as they stand after that call.
                    applyLegQuote()
                    applyTopDepths()
                }
            }

            // Same order for the underlying stock: store the detail, apply the leg, then the top
            // depths.
            override fun onStockDetailUpdate(stockDetail: StockDetail) {
                postToMain {
                    val detailData = stockDealViewModel.optionStrategyQuote?.value as? OptionStrategyQuoteDetail
                    detailData?.setStockDetail(stockDealViewModel, stockDetail)
                    applyLegQuote()
                    applyTopDepths()
                }
            }

            // The security may be null and is passed to setOptionDetail as it is.
            override fun onSecurityUpdated(security: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?) {
                postToMain {
                    val detailData = stockDealViewModel.optionStrategyQuote?.value as? OptionStrategyQuoteDetail
                    detailData?.setOptionDetail(security)
                    applyLegQuote()
                    applyTopDepths()
                }
            }

        }
        state.lifecycleOwner = iDealStockInterface.lifecycleOwner
        val legBean = stockDealViewModel.dealInfo.optionStrategyLeg
        val counterIds = legBean?.let { it.getCounterIds() }
        if (counterIds != null) {
            // Set only when the deal has a leg; otherwise the state keeps whatever ids it already
            // had.
            state.selectedCounterIds = (counterIds)
        }
        legBean?.option_stock?.counter_id?.let {
            // The label is the option stock's counter id, and it is left unset when any link in
            // that chain is null.
            state.label = (it)
        }
    }

    override fun subscribeDeal(counterId: String?) {
        strategyService.buildStrategyConfig(updateCallback)
    }

    override fun updateDeal(counterId: String?, detail: BaseQuoteDetail?) {
        strategyService.buildStrategyConfig(updateCallback)
    }

    /**
     * Rebuilds nothing; it only attaches the page's lifecycle owner to the service again.
     */
    override fun refreshDeal(counterId: String?) {
        strategyService.attachLifecycle(iDealStockInterface.lifecycleOwner)
    }

    override fun unsubscribeDeal(counterId: String?) {
        strategyService.attachLifecycle(iDealStockInterface.lifecycleOwner)
    }

    /**
     * Does nothing, and notifies no one, unless quoteDetail holds a BaseQuoteDetail and dealInfo
     * has a leg. The price is copied even when optionStrategyQuote holds no strategy detail.
     */
    fun applyLegQuote() {
        (stockDealViewModel.quoteDetail.value as? BaseQuoteDetail)?.let { detail ->
            stockDealViewModel.dealInfo?.optionStrategyLeg?.let { optionStrategyLeg ->
                val detailData = stockDealViewModel.optionStrategyQuote?.value as? OptionStrategyQuoteDetail
                detailData?.handleToBaseQuoteDetail(
                    optionStrategyLeg, detail
                )

                stockDealViewModel.dealInfo.price = detail.currentMarketPrice
                stockDealViewModel.priceText.value = detail.currentMarketPrice
                iDealStockDataWatcher.onPriceChanged()
            }
        }
    }

    /**
     * 模拟买卖档
     */
    fun applyTopDepths() {
        (stockDealViewModel.quoteDetail.value as? BaseQuoteDetail)?.let {
            // Each side uses only its first level and is skipped when its list is null or empty,
            // so a book with asks only still sets the sell price. Unlike StockDealDepthBase there
            // is no sequence check, so every call applies the levels again.
            it.ask_depths?.getOrNull(0)?.let { askDepth ->
                stockDealViewModel.setSellOnePrice(askDepth.price)
                iDealStockDataWatcher.onQuoteChanged(askDepth)
            }
            it.bid_depths?.getOrNull(0)?.let { bidDepth ->
                stockDealViewModel.setBidPrice(bidDepth.price)
                iDealStockDataWatcher.onDepthChanged(bidDepth)
            }
        }
    }
}
