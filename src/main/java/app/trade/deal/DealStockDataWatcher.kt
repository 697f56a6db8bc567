package app.trade.deal

import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.StockBidAskDepths

/**
 * Events of the deal page that its fragments and views pass on to each other
 * (BaseDealStockWatcherFragment hands each one to every registered watcher). A watcher overrides
 * only the events it reacts to.
 */
interface DealStockDataWatcher {
    fun onRefreshRequested(b: Boolean) {}
    fun onPageShow() {}
    fun onPageHide() {}
    fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {}
    fun onCodeChanged(rth: String?) {}
    fun onOrderSubmitted() {}
    fun onPriceChanged(price: String? = null, assignPrice: Boolean? = null) {}
    fun onPriceAnimated(price: String?, assignPrice: Boolean?, needAnim: Boolean?) {}
    fun onDepthChanged(item: StockBidAskDepths?) {}
    fun onFillDataChanged(data: DealFillOriginData?) {}
    fun onQuoteChanged(item: StockBidAskDepths?) {}
    fun onTermChanged(longterm: Int) {}
    fun onQuantityChanged(qty: Double?) {}
    fun onOrderTypeChanged(changeByOrderType: Boolean) {}
    fun onManualChanged(isChangeByManual: Boolean) {}
    fun onAdditionTypeChanged(additionType: Int) {}
    fun onAccountChanged(account: CapitalAccountItem?) {}
    fun onRefreshFlagChanged(isRefresh: Boolean?) {}
    fun onTradeReset() {}
    fun onRefreshAllChanged(refreshAll: Boolean?) {}
    fun onReset() {}
    fun onAmountChanged(amount: Double?) {}
    fun onClear() {}
    fun onRefreshQuote() {}
    fun onLoadFinished() {}
    fun onCancel5() {}
    fun onClose2() {}
    /** A tap on a deal page element, for the page's click tracking. */
    fun trackClick(position: String?) {}
}
