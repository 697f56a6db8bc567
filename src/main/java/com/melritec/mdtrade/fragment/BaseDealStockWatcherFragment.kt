/*
 * A fan-out base fragment that implements DealStockDataWatcher by passing each callback it
 * receives, with the same arguments, to every watcher in listeners. Watchers are called in the
 * order they were added, and each loop walks a snapshot of the copy-on-write list, so a watcher
 * added during a broadcast is first called on the next event. Refresh requests go through the
 * overridable notifyRefresh rather than looping directly. showProgress and dismissProgress are the
 * exceptions: they run MBaseFragment's own implementation and reach no watcher.
 */
package com.melritec.mdtrade.fragment

import androidx.databinding.ViewDataBinding

import app.trade.deal.DealStockDataWatcher

import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.StockBidAskDepths

import java.util.concurrent.CopyOnWriteArrayList

@BindEventBus
abstract class BaseDealStockWatcherFragment<T : ViewDataBinding> : MBaseFragment<T>(),
    DealStockDataWatcher {
    /**
     * Public and also returned live by getWatchers, so holders can add or remove watchers at any
     * time, even during a broadcast.
     */
    val listeners = CopyOnWriteArrayList<DealStockDataWatcher>()

    protected fun getWatchers(): CopyOnWriteArrayList<DealStockDataWatcher> {
        return listeners
    }

    /**
     * Open so a subclass can change how refresh requests fan out; onRefreshRequested delegates
     * here instead of looping itself.
     */
    open fun notifyRefresh(isRefresh: Boolean) {

        for (watcher in listeners) {
            watcher.onRefreshRequested(isRefresh)
        }
    }

    override fun onRefreshRequested(b: Boolean) {
        notifyRefresh(b)
    }

    override fun onPageShow() {

        for (watcher in listeners) {
            watcher.onPageShow()
        }
    }

    override fun onPageHide() {

        for (watcher in listeners) {
            watcher.onPageHide()
        }
    }

    /**
     * Null arguments are passed on unchanged, as in every forwarding method here; with no watchers
     * each of these methods does nothing.
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {

        for (watcher in listeners) {
            watcher.onCounterSelected(counterId, stockName, direction)
        }
    }

    override fun onCodeChanged(rth: String?) {

        for (watcher in listeners) {
            watcher.onCodeChanged(rth)
        }
    }

    override fun onOrderSubmitted() {

        for (watcher in listeners) {
            watcher.onOrderSubmitted()
        }
    }

    override fun onPriceChanged(price: String?, assignPrice: Boolean?) {

        for (watcher in listeners) {
            watcher.onPriceChanged(price, assignPrice)
        }
    }

    /**
     * All three values are nullable and forwarded as given, so each watcher decides what null
     * means.
     */
    override fun onPriceAnimated(price: String?, assignPrice: Boolean?, needAnim: Boolean?) {

        for (watcher in listeners) {
            watcher.onPriceAnimated(price, assignPrice, needAnim)
        }
    }

    override fun onDepthChanged(item: StockBidAskDepths?) {

        for (watcher in listeners) {
            watcher.onDepthChanged(item)
        }
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {

        for (watcher in listeners) {
            watcher.onFillDataChanged(data)
        }
    }

    override fun onQuoteChanged(item: StockBidAskDepths?) {

        for (watcher in listeners) {
            watcher.onQuoteChanged(item)
        }
    }

    override fun onTermChanged(longterm: Int) {

        for (watcher in listeners) {
            watcher.onTermChanged(longterm)
        }
    }

    override fun onQuantityChanged(qty: Double?) {

        for (watcher in listeners) {
            watcher.onQuantityChanged(qty)
        }
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {

        for (watcher in listeners) {
            watcher.onOrderTypeChanged(changeByOrderType)
        }
    }

    override fun onManualChanged(isChangeByManual: Boolean) {

        for (watcher in listeners) {
            watcher.onManualChanged(isChangeByManual)
        }
    }

    override fun onAdditionTypeChanged(additionType: Int) {

        for (watcher in listeners) {
            watcher.onAdditionTypeChanged(additionType)
        }
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {

        for (watcher in listeners) {
            watcher.onAccountChanged(account)
        }
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        for (watcher in listeners) {
            watcher.onRefreshFlagChanged(isRefresh)
        }
    }

    override fun onTradeReset() {

        for (watcher in listeners) {
            watcher.onTradeReset()
        }
    }

    override fun onRefreshAllChanged(refreshAll: Boolean?) {

        for (watcher in listeners) {
            watcher.onRefreshAllChanged(refreshAll)
        }
    }

    /**
     * Separate from onTradeReset; neither one calls the other here.
     */
    override fun onReset() {

        for (watcher in listeners) {
            watcher.onReset()
        }
    }

    override fun onAmountChanged(amount: Double?) {

        for (watcher in listeners) {
            watcher.onAmountChanged(amount)
        }
    }

    override fun onClear() {

        for (watcher in listeners) {
            watcher.onClear()
        }
    }

    override fun onRefreshQuote() {

        for (watcher in listeners) {
            watcher.onRefreshQuote()
        }
    }

    /**
     * A later watcher sees this event only after earlier ones have returned from it.
     */
    override fun onLoadFinished() {
        for (watcher in listeners) {
            watcher.onLoadFinished()
        }
    }

    /** The stock selector's waits show the page's own progress. */
    override fun showProgress() {
        // The qualified super call picks MBaseFragment's implementation; the watchers are not told
        // about progress.
        super<MBaseFragment>.showProgress()
    }

    override fun dismissProgress() {
        super<MBaseFragment>.dismissProgress()
    }

    /**
     * Both prices arrive as strings and are passed on without parsing.
     */
    override fun onStockPriceUpdated(lastDone: String?, prevClose: String?) {
        for (watcher in listeners) {
            watcher.onStockPriceUpdated(lastDone, prevClose)
        }
    }

    override fun onCancel5() {
        for (watcher in listeners) {
            watcher.onCancel5()
        }
    }

    override fun onClose2() {
        for (watcher in listeners) {
            watcher.onClose2()
        }
    }
}
