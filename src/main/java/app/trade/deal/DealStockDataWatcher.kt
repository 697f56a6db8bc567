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
    /** The title (the stock's name) was tapped: the stock selector opens. */
    fun onTitleClick() {}
    /** The account row's switch was tapped. */
    fun onAccountSwitchClick() {}
    /** The price input's trace popup, or the stop-loss input's trace, opened. */
    fun onPopupShow() {}
    fun onPriceTraceClick() {}
    /** The additional order type list took a pick. */
    fun onAdditionTypePicked() {}
    /** The quantity input's popup (ratios, commonly used quantities) opened. */
    fun onShowPopupList() {}
    /** The plus or minus of an input was tapped (its label). */
    fun onOperationClick(position: String?) {}
    /** The quantity row's explanation was asked for (its label). */
    fun showIntro(position: String?) {}
    /** An input's value was entered (the page's tracker gets the position and its parameters). */
    fun trackInput(position: String?, params: Map<String, String>?) {}
    /** The quotation row read a new last price: the floating quote bar follows it. */
    fun onStockPriceUpdated(lastDone: String?, prevClose: String?) {}
    /** The counter being left by a switch: its quote subscription is let go. */
    fun onOldCounter(counterId: String?) {}
    /** The stock selector waits on, or is done with, a check before it switches (the page shows its progress). */
    fun showProgress() {}
    fun dismissProgress() {}
    /** The stock selector asks to leave the deal page. */
    fun onCloseDealActivity() {}
    /** The quantity (or amount) input took a value. */
    fun onDataChanged() {}
    /** The total row's discount was tapped: the order preview (where coupons are chosen) opens. */
    fun onShowOrderPreview() {}
    /** The option order's profit and loss figures were recalculated. */
    fun onProfitLossChanged() {}
    /** A take-profit (1) or stop-loss (2) trigger price was typed. */
    fun onTriggerInputChanged(type: Int) {}
    /** A conditional type set the order direction before its type. */
    fun onDirectionChanged(changeByOrderType: Boolean) {}
    /** The page's views are laid out: an input starts from its empty state. */
    fun onLayoutReady() {}
    /** The page checks its inputs before an order goes out (an empty or non-positive one shakes). */
    fun validateInput() {}
    /** An input's value was changed by hand (or by code, with false): the manual change event. */
    fun onInputChanged(isChangeByManual: Boolean = true) = onManualChanged(isChangeByManual)
    /** An input's text was typed (and stored on the deal info): the page's data changed. */
    fun onInputTextChanged() = onDataChanged()
    /** A user's tap on the page's order type switch or list. */
    fun onUserAction() {}
    /** A price the page takes (a followed bid, ask or middle price). */
    fun setPriceValue(price: String?, assignPrice: Boolean?) = onPriceChanged(price, assignPrice)
    /** A quantity preset picked (a position share), or an amount typed for it. */
    fun setPresetValue(qty: Double?) = onQuantityChanged(qty)
    fun setInputValue(amount: Double?) = onAmountChanged(amount)
    /** The deal is refreshed (true: by the user's change). */
    fun refreshDeal(isRefresh: Boolean) = onRefreshRequested(isRefresh)
}
